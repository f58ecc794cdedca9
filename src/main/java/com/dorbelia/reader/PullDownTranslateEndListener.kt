/*
 * Animator listener that, when an animation ends, sets the top pull-down card's translationY to
 * the value given at construction.
 */
package com.dorbelia.reader

import android.animation.Animator
import androidx.cardview.widget.CardView

class PullDownTranslateEndListener(
    duration: Long,
    private val translation: Float,
    private val fragment: ReaderFragment,
    startPos: Int,
    endPos: Int
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        // No implementation needed.
    }

    override fun onAnimationEnd(animator: Animator) {
        // The card is looked up through the fragment at end time, so the reset is skipped without
        // error if the view is gone by then.
        val pullDownLayout = fragment.findCachedViewById(R.id.readerPullDownCard00) as CardView?
        pullDownLayout?.translationY = translation
    }

    override fun onAnimationCancel(animator: Animator) {
        // No implementation needed.
    }

    override fun onAnimationRepeat(animator: Animator) {
        // No implementation needed.
    }
}
