/*
 * When an animation ends, sets the card's height to the fixed value it was built with, pinning the
 * final size whatever the last frame left. A null card is skipped.
 */
package com.dorbelia.reader

import android.animation.Animator
import androidx.cardview.widget.CardView
import com.dorbelia.common.ui.CardViewHelper

class CardThreeHeightEndListener(
    val duration: Long,
    val view: CardView?,
    val value: Int)
    : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator?) {
        view?.let {
            CardViewHelper.setHeight(
                it,
                value
            )
        }
    }

    override fun onAnimationCancel(animation: Animator?) {

    }
    override fun onAnimationStart(animation: Animator?) {

    }
    override fun onAnimationRepeat(animation: Animator?) {

    }

}
