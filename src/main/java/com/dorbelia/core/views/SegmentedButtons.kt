/*
 * Shows its children as a row with one selected child, and lets the user drag a translucent
 * overlay from that child to choose another. Pressing the selected child shows the overlay at its
 * width and deselects it. Moving slides the overlay along the row, kept inside this view's bounds.
 * Releasing or cancelling selects the child under the finger and hides the overlay.
 */
package com.dorbelia.core.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import com.dorbelia.core.R
import com.dorbelia.core.extensions.dp
import com.dorbelia.core.extensions.findTarget

class SegmentedButtons
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
    LinearLayout(context, attrs, defStyleAttr) {
    // Built only on first access, so its x comes from whichever child is selected at that moment;
    // it is added as a sibling in the parent, not as a child of this row.
    private val overlay by lazy {
        LinearLayout(context).apply {
            background = ContextCompat.getDrawable(context, overlayBackground)
            minimumHeight = this@SegmentedButtons.height
            visibility = View.GONE
            x = this@SegmentedButtons.x + (findSelectedChild()?.x ?: 0f)
            y = this@SegmentedButtons.y
            translationZ = dp(1)
            alpha = 0.8f
            (this@SegmentedButtons.parent as? ViewGroup)?.addView(this)
        }
    }

    private var pressedView: View? = null
    @DrawableRes
    var overlayBackground: Int = R.drawable.segmented_buttons_overlay

    init {
        pressedView = findSelectedChild()
        setPadding(0, 0, 0, 0)
    }

    fun select(v: View) {
        forEach {
            it.isSelected = false
            it.elevation = 0f
        }
        v.isSelected = true
        v.elevation = dp(1)
        // performClick lets the chosen child's own click listener react to the selection.
        v.performClick()
    }

    fun findSelectedChild(): View? {
        return (0 until childCount).firstSelected()
    }

    // Y of the last press on a selected child; later hit tests reuse it instead of the live y, so
    // vertical drift during a drag does not change the y used.
    private var touchY: Float = 0f

    private fun IntRange.firstSelected(): View? {
        this.forEach {
            if (getChildAt(it).isSelected) {
                return getChildAt(it)
            }
        }
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val v = this.findTarget(event.x, touchY)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (v?.isSelected == true) {
                    overlay.minimumWidth = v.width
                    overlay.visibility = View.VISIBLE
                    v.isSelected = false
                    touchY = event.y
                    pressedView = v
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // With no child found under the finger, the first child is the fallback candidate
                // before the loop below may replace it.
                var view = v ?: getChildAt(0)
                if (v == null) {
                    forEach {
                        if (it.x - event.x < view.x) view = it
                    }
                }
                select(view)
                overlay.visibility = View.GONE
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: row at x 0, width 300, pressed child 100 wide; a touch at 280 gives
                // 230, whose right edge passes 300, so the overlay sits at 200; a touch at 20
                // gives -30 and is clamped to 0.
                val w = (pressedView?.width ?: 0).toFloat()
                val x = event.x + getX() - (w / 2)

                if (x + w > width + getX()) {
                    overlay.x = getX() + width - w
                } else if (x < getX()) {
                    overlay.x = getX()
                } else {
                    overlay.x = x
                }
            }
        }
        // Consumes every event so this view keeps receiving the whole gesture.
        return true
    }
}
