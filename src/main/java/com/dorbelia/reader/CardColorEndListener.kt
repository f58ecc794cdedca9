/*
 * When the animation ends, applies endColor to the card, so the card settles exactly on that
 * colour whatever the last frame was. A null card is skipped, and the other callbacks are empty.
 */
package com.dorbelia.reader

import android.animation.Animator
import androidx.cardview.widget.CardView
import app.shared.common.extensions.applyCardColor

class CardColorEndListener(
  fadeDuration: Long,
  private val cardView: CardView?,
  private val endColor: Int)
  : Animator.AnimatorListener {

  override fun onAnimationStart(animation: Animator) {
  }

  override fun onAnimationEnd(animation: Animator) {
    cardView?.applyCardColor(endColor)
  }

  override fun onAnimationCancel(animation: Animator) {
  }

  override fun onAnimationRepeat(animation: Animator) {
  }
}
