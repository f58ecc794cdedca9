/*
 * Animator listener that sets a card to a fixed width through CardViewHelper when an animation
 * ends, undoing an animated resize.
 */
package com.dorbelia.reader

import android.animation.Animator
import androidx.cardview.widget.CardView
import com.dorbelia.common.ui.CardViewHelper

class ReaderCardWidthEndListener(
    duration: Long,
    private val card: CardView?,
    private val width: Int,
    fragment: ReaderFragment,
    startPos: Int,
    endPos: Int
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        // No additional actions at start
    }

    override fun onAnimationEnd(animator: Animator) {
        // A null card makes this a no-op; the fragment and position arguments are not stored and
        // play no part.
        card?.let {
            CardViewHelper.setWidth(it, width)
        }
    }

    override fun onAnimationCancel(animator: Animator) {
        // No action on cancel
    }

    override fun onAnimationRepeat(animator: Animator) {
        // No action on repeat
    }
}
