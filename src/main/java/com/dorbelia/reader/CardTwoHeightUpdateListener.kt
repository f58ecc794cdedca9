/*
 * Copies the animator's current Int value into the card's height on every frame. The cast throws
 * for non-Int values, and a null card is skipped.
 */
package com.dorbelia.reader

import android.animation.ValueAnimator
import androidx.cardview.widget.CardView
import com.dorbelia.common.ui.CardViewHelper

class CardTwoHeightUpdateListener(
    val duration: Long,
    val view: CardView?,
    val value: Int)
    : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view?.let {
            CardViewHelper.setHeight(
                it,
                animation.animatedValue as Int
            )
        }
    }

}
