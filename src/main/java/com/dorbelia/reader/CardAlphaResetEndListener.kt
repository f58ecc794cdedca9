/*
 * Animator listener that restores full opacity on the first pull-down card when an animation ends.
 */
package com.dorbelia.reader

import android.animation.Animator
import androidx.cardview.widget.CardView

class CardAlphaResetEndListener(
    duration: Long,
    private val fragment: ReaderFragment,
    startPos: Int,
    endPos: Int
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        // No implementation needed
    }

    /**
     * Undoes a fade such as the alpha-to-0 animation PullDownLayoutChangeListener runs on this
     * card; it is skipped if the view is gone.
     */
    override fun onAnimationEnd(animator: Animator) {
        (fragment.findCachedViewById(R.id.readerPullDownCard0) as CardView?)?.alpha = 1f
    }

    override fun onAnimationCancel(animator: Animator) {
        // No implementation needed
    }

    override fun onAnimationRepeat(animator: Animator) {
        // No implementation needed
    }
}
