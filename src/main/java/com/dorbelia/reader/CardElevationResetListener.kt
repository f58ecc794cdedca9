/*
 * Sets the card's elevation to endElevation when the animation ends, returning it to a fixed value
 * regardless of the last frame. A null card is skipped, and the start, cancel and repeat callbacks
 * do nothing.
 */
package com.dorbelia.reader

import android.animation.Animator
import androidx.cardview.widget.CardView
import app.shared.common.extensions.applyCardElevation

class CardElevationResetListener(
  fadeDuration: Long,
  private val cardView: CardView?,
  private val endElevation: Int)
  : Animator.AnimatorListener {

  override fun onAnimationStart(animation: Animator) {
  }

  override fun onAnimationEnd(animation: Animator) {
    cardView?.applyCardElevation(endElevation)
  }

  override fun onAnimationCancel(animation: Animator) {
  }

  override fun onAnimationRepeat(animation: Animator) {
  }

}
