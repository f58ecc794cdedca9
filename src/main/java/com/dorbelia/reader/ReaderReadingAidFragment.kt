/*
 * A child fragment that shows a draggable reading-aid overlay above its parent's content. Dragging
 * the draggable frame clamps a vertical pixel position, moves the frame and the OverlayView
 * together, and asks the parent's Delegate to animate to a dp value. Offsets the Delegate reports
 * back are stored and applied to the overlay after a 100 ms Timer, which posts the redraw through
 * a Handler. requestDragPosition works the other way: it fetches the parent's position, animates
 * there, and places the frame from the returned value. The parent fragment must implement
 * Delegate, and setupOverlay needs the view to exist.
 */
package com.dorbelia.reader

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.dorbelia.core.BaseChildFragment

import java.util.Timer
import java.util.TimerTask

class ReaderReadingAidFragment: BaseChildFragment(), View.OnTouchListener {
    /**
     * Gap between the dragged view's y and the finger's raw y, recorded on ACTION_DOWN, so the
     * view keeps its grab point while moving.
     */
    private var touchOffset = 0f
    /**
     * Last vertical position in pixels, shared by touch handling, the redraw runnable and
     * setOverlayStyle.
     */
    private var yMove = 0f
    private var pendingDp = 0f
    private var overlayStyle = 0
    private var overlayOffset = 0f
    private var draggableHeight = 0f
    private var hideTimer: Timer? = null
    /**
     * True while a timer task is pending, so later offset callbacks don't queue more redraws.
     */
    private var hideScheduled = false

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var delegate: Delegate? = null

    interface OffsetCallback {
        fun onOffset(position: Float)
    }
    interface Delegate {
        fun animateTo(position: Float, callback: OffsetCallback)
        fun fetchPosition(callback: OffsetCallback)
    }

    override fun initView() {}
    override fun initData() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_reading_overlays, container, false)
    }

    /**
     * Runs on the Timer thread, so the view work is handed to the Handler's looper instead.
     */
    private fun scheduleUpdate() {
        handler.post(overlayUpdater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the cancelled Timer lets the next view create a fresh one, since a cancelled
        // Timer can't take new tasks.
        hideTimer?.cancel()
        hideTimer = null
        hideScheduled = false
        disposables.dispose()
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                yMove = event.rawY + touchOffset

                // Falls back to 40 px when the frame isn't found.
                val maxSize = this.view?.findViewById<FrameLayout>( R.id.activityFrame )?.height?.toFloat() ?: 40f

                // Keeps the whole draggable inside the frame: with height 1000 and draggableHeight
                // 60, y stays in 0..940, so a raw value of 980 becomes 940.
                if ( yMove < 0 ) {
                    yMove = 0f
                } else if ( yMove > maxSize - draggableHeight) {
                    yMove = maxSize - draggableHeight
                }

                this.view?.findViewById<OverlayView>(R.id.readingAidOverlayView)?.y = yMove
                this.view?.findViewById<OverlayView>(R.id.readingAidOverlayView)?.invalidate()

                view.y = yMove
                // At density 2 with yMove 190, this is (110 + 190) / 2 = 150 dp.
                pendingDp = pxToDp( 110 + yMove )
                animateOverlayTo(pendingDp)
                true
            }
            MotionEvent.ACTION_DOWN -> {
                // Consuming DOWN is what lets the following MOVE events reach this listener.
                touchOffset = view.y - event.rawY
                true
            }
            else -> false
        }
    }

    private fun setupOverlay() {
        requireView().findViewById<FrameLayout>(R.id.draggableView).setOnTouchListener(this)
        draggableHeight = resources.getDimensionPixelSize(R.dimen.reader_aid_draggable_height).toFloat()
        view?.findViewById<OverlayView>(R.id.readingAidOverlayView)?.setDraggableViewHeight(draggableHeight)
        // Reapplies a style set before the view existed.
        setOverlayStyle(overlayStyle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val model = ViewModelProviders.of(requireParentFragment(), viewModelFactory).get(ReaderViewModel::class.java)

        setupOverlay()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching under a parent that isn't a Delegate fails at once.
        if ( parentFragment !is Delegate ) {
            throw RuntimeException("$parentFragment does not implement Delegate")
        }
        delegate = parentFragment as Delegate
    }

    fun pxToDp(px: Float): Float {
        // Throws if called while detached.
        val resources = context!!.resources
        val metrics = resources.displayMetrics
        return (px / metrics.density)
    }

    private fun animateOverlayTo(position: Float) {
        delegate?.animateTo(position, object : OffsetCallback {
            override fun onOffset(newPosition: Float) {
                overlayOffset = newPosition
                // Redraw at most once per 100 ms; later offsets only update the stored value
                if ( !hideScheduled ) {
                    val timerTask = object : TimerTask() {
                        override fun run() {
                            scheduleUpdate()
                        }
                    }
                    // The Timer is created lazily and then reused for every later redraw.
                    if ( hideTimer == null ) {
                        hideTimer = Timer()
                    }
                    hideTimer!!.schedule(timerTask, 100L)
                    hideScheduled = true
                }
            }
        })
    }
    private val handler: Handler = Handler()
    /**
     * Uses whichever offset arrived last, then clears the flag so the next callback can schedule
     * again.
     */
    private val overlayUpdater = object: Runnable {
        override fun run() {
            view?.findViewById<OverlayView>(R.id.readingAidOverlayView)?.computeFontSize(overlayOffset)
            view?.findViewById<OverlayView>(R.id.readingAidOverlayView)?.y = yMove
            view?.findViewById<OverlayView>(R.id.readingAidOverlayView)?.invalidate()
            hideScheduled = false
        }
    }

    fun requestDragPosition() {
        delegate?.fetchPosition(object : OffsetCallback {
            override fun onOffset(position: Float) {
                // The second callback receives the animated result, which both sets the overlay's
                // offset and places the frame.
                val toFontSize = object : OffsetCallback {
                    override fun onOffset(fsThousandths: Float) {
                        overlayOffset = fsThousandths
                        // Defers the placement to the layout's message queue.
                        view?.findViewById<RelativeLayout>(R.id.reading_aid_layout)?.post( object: Runnable {
                            override fun run() {
                                // The view may have been destroyed before the post runs.
                                if ( view?.findViewById<RelativeLayout>(R.id.reading_aid_layout) == null ) {
                                    return
                                }
                                val fontPixels = requireView().findViewById<OverlayView>(R.id.readingAidOverlayView).computeFontSize(overlayOffset)
                                // Centres the draggable on the font's pixel size: a value of 500,
                                // draggableHeight 60 and fontPixels 40 give 500 - 10 = 490.
                                yMove = fsThousandths - ((draggableHeight - fontPixels) / 2)
                                requireView().findViewById<FrameLayout>(R.id.draggableView).translationY = yMove
                                requireView().findViewById<OverlayView>(R.id.readingAidOverlayView).y = yMove
                                requireView().findViewById<OverlayView>(R.id.readingAidOverlayView).invalidate()
                                requireView().findViewById<OverlayView>(R.id.readingAidOverlayView).requestLayout()
                            }
                        })
                    }
                }
                delegate?.animateTo(position, toFontSize)
            }
        })
    }

    /**
     * Lookups are null-safe, so this can be called before the view exists; the stored style is
     * applied in setupOverlay.
     */
    fun setOverlayStyle(position: Int) {
        overlayStyle = position
        view?.findViewById<OverlayView>(R.id.readingAidOverlayView)?.setFontSize(overlayStyle)
        view?.findViewById<OverlayView>(R.id.readingAidOverlayView)?.y = yMove
        view?.findViewById<OverlayView>(R.id.readingAidOverlayView)?.invalidate()
    }
}
