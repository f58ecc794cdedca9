/*
 * Resets the card's vertical translation to endValue when the animation ends, so it rests at a
 * fixed offset whatever the last frame was. A null card is skipped, and the other callbacks are
 * empty.
 */
package com.dorbelia.reader

import android.animation.Animator
import androidx.cardview.widget.CardView

class FrameTranslationResetListener(
  fadeDuration: Long,
  private val cardView: CardView?,
  private val endValue: Float)
  : Animator.AnimatorListener {

  override fun onAnimationStart(animation: Animator) {
  }

  override fun onAnimationEnd(animation: Animator) {
    cardView?.translationY = endValue
  }

  override fun onAnimationCancel(animation: Animator) {
  }

  override fun onAnimationRepeat(animation: Animator) {
  }

}
