/*
 * Animator listener that sets the pull-down card back to full opacity when an animation ends, and
 * does nothing if the fragment has no view or card.
 */
package com.dorbelia.reader

import android.animation.Animator
import androidx.cardview.widget.CardView

class CardAlphaFadeEndListener(val duration: Long, val pullDown: PullDownLayoutChangeListener)
    : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator?) {
        pullDown.fragment.view?.findViewById<CardView>(R.id.pullDownCard)?.alpha = 1.0F

    }

    override fun onAnimationCancel(animation: Animator?) {

    }
    override fun onAnimationStart(animation: Animator?) {

    }
    override fun onAnimationRepeat(animation: Animator?) {

    }

}
