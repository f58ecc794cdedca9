/*
 * Update listener that applies each animated integer width to the readerPullDownCard3 view.
 */
package com.dorbelia.reader

import android.animation.ValueAnimator
import androidx.cardview.widget.CardView
import com.dorbelia.common.ui.CardViewHelper

class ReaderCardWidthUpdateListener(
    duration: Long,
    card: CardView?,
    width: Int,
    private val fragment: ReaderFragment,
    startPos: Int,
    endPos: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Resizes the view found by ID through the fragment, not the card passed in, which is not
        // stored; animatedValue must be an Int, as ValueAnimator.ofInt produces.
        val view = fragment.findCachedViewById(R.id.readerPullDownCard3) as CardView?
        view?.let {
            val value = animator.animatedValue as Int
            CardViewHelper.setWidth(it, value)
        }
    }
}
