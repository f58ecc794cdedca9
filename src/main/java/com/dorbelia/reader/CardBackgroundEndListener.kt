/*
 * When the animation ends, sets the card's colour to the fixed end value, so the final colour does
 * not depend on the last animated frame. A null card is skipped, and the other callbacks do
 * nothing.
 */
package com.dorbelia.reader

import android.animation.Animator
import androidx.cardview.widget.CardView
import app.shared.common.extensions.applyCardColor

class CardBackgroundEndListener(
  fadeDuration: Long,
  private val cardView: CardView?,
  private val endValue: Int)
  : Animator.AnimatorListener {

  override fun onAnimationStart(animation: Animator) {
  }

  override fun onAnimationEnd(animation: Animator) {
    cardView?.applyCardColor(endValue)
  }

  override fun onAnimationCancel(animation: Animator) {
  }

  override fun onAnimationRepeat(animation: Animator) {
  }
}
