/*
 * When an animation ends, sets the card's width to the fixed value it was built with, so the card
 * settles on that exact width. A null card is skipped, and start, repeat and cancel do nothing.
 */
package com.dorbelia.reader

import android.animation.Animator
import androidx.cardview.widget.CardView
import com.dorbelia.common.ui.CardViewHelper

class CardThreeWidthEndListener(
    val duration: Long,
    val view: CardView?,
    val value: Int,
    val pullDown: PullDownLayoutChangeListener)
    : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator?) {
        view?.let {
            CardViewHelper.setWidth(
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
