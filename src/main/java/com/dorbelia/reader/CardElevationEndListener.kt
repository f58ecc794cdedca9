/*
 * When the animation ends, applies endElevation to the card, so the card finishes at exactly that
 * elevation rather than the last interpolated frame. A null card is skipped, and the other
 * callbacks are empty.
 */
package com.dorbelia.reader

import android.animation.Animator
import androidx.cardview.widget.CardView
import app.shared.common.extensions.applyCardElevation

class CardElevationEndListener(
  fadeDuration: Long,
  private val cardView: CardView?,
  private val endElevation: Int)
  : Animator.AnimatorListener {

  override fun onAnimationStart(animation: Animator?) {
  }

  override fun onAnimationEnd(animation: Animator) {
    cardView?.applyCardElevation(endElevation)
  }

  override fun onAnimationCancel(animation: Animator?) {
  }

  override fun onAnimationRepeat(animation: Animator?) {
  }
}
