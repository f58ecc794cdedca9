/*
 * Despite the field's name, this sets the card's vertical translation to startValue at the end of
 * the animation, not at its start. A null card is skipped, and the other callbacks do nothing.
 */
package com.dorbelia.reader

import android.animation.Animator
import androidx.cardview.widget.CardView

class FrameTranslationStartListener(
  fadeDuration: Long,
  private val cardView: CardView?,
  private val startValue: Float)
  : Animator.AnimatorListener {

  override fun onAnimationStart(animation: Animator?) {
  }

  override fun onAnimationEnd(animation: Animator) {
    cardView?.translationY = startValue
  }

  override fun onAnimationCancel(animation: Animator?) {
  }

  override fun onAnimationRepeat(animation: Animator?) {
  }
}
