/*
 * Shows a RecyclerView inside a fixed-size popup placed with gravity against an anchor view, with
 * an arrow pointing at the anchor. bindAdapter attaches the adapter and layout manager, and
 * adapter returns whatever is attached, which is null before binding. showAt opens the popup and
 * positions the arrow once the content has a layout.
 */
package com.dorbelia.library.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorbelia.library.R
import com.dorbelia.shared.utils.DisplayUtils

/**
 * Popover that displays a recycler view in a popover shown next to the anchor view.
 */
class PopoverRecyclerView(context: Context, var layoutResId: Int = R.layout.popover_default,
        val width: Int = DisplayUtils.dpToPx(300), val height: Int = DisplayUtils.dpToPx(400)) {

    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val contentView = inflater.inflate(layoutResId, null, false)
    private val recyclerView by lazy { contentView.findViewById<RecyclerView>(R.id.popoverRecyclerView) }
    private val triangleView by lazy { contentView.findViewById<View>(R.id.popoverTriangleView) }
    val adapter
        get() = recyclerView.adapter
    val popupWindow = PopupWindow(contentView, width, height, true).apply {
        isOutsideTouchable = true
    }

    fun dismiss() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    fun bindAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, layoutManager: RecyclerView.LayoutManager) {
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
    }

    fun showAt(
            targetView: View, gravity: Int, xOffset: Int, yOffset: Int
    ) {
        // This assumes the popup is horizontally centred in the root view, so center is its left
        // edge: a root 1080 wide and a popup 600 wide give 240. An anchor at x 400 that is 100
        // wide, with a 20-wide arrow, puts the arrow at 160 + 50 - 10 = 200. targetView.x is
        // measured relative to the anchor's parent.
        val resolveX: (View) -> Unit = {
            val rootRect = targetView.rootView
            val center = (rootRect.width - width) / 2

            val xOffset = if (targetView.x - center >= 0) {
                targetView.x - center
            }
            else {
                targetView.x - center
            }

            triangleView.x = xOffset + targetView.width / 2 - triangleView.width / 2
        }

        popupWindow.showAtLocation(targetView, gravity, xOffset, yOffset)

        // Will be sized after showing the popup window
        if (ViewCompat.isLaidOut(contentView) && !contentView.isLayoutRequested) {
            resolveX(targetView)
        }
        else {
            contentView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    resolveX(targetView)
                }
            })
        }
    }
}
