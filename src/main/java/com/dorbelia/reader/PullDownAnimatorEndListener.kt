/*
 * Animator listener that marks the reader fragment's pull-down cards as no longer visible when the
 * animation it is attached to ends. Of its many constructor arguments, only the fragment is kept
 * as a property.
 */
package com.dorbelia.reader

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator

class PullDownAnimatorEndListener(
    cardOneTranslateAnimator: ObjectAnimator,
    cardOneWidthAnimator: ValueAnimator,
    cardTwoTranslateAnimator: ObjectAnimator,
    cardTwoWidthAnimator: ValueAnimator,
    cardThreeTranslateAnimator: ObjectAnimator,
    cardTwoHeightAnimator: ValueAnimator,
    cardThreeHeightAnimator: ValueAnimator,
    movingForward: Boolean,
    cardThreeWidthAnimator: ValueAnimator,
    cardAlphaAnimator: ObjectAnimator,
    layoutTranslateAnimator: ObjectAnimator,
    private val fragment: ReaderFragment,
    startPos: Int,
    endPos: Int
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        // No implementation needed
    }

    override fun onAnimationEnd(animator: Animator) {
        // Android also calls onAnimationEnd after a cancel, so the flag is cleared on both a
        // normal finish and a cancellation.
        fragment.isPullDownCardsVisible = false
    }

    override fun onAnimationCancel(animator: Animator) {
        // No implementation needed
    }

    override fun onAnimationRepeat(animator: Animator) {
        // No implementation needed
    }
}
