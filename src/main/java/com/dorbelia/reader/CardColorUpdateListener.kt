/*
 * Applies each frame's animated value to the card as its colour. The value is cast to Int, so the
 * animator must animate Int values. A null card is ignored.
 */
package com.dorbelia.reader

import android.animation.ValueAnimator
import androidx.cardview.widget.CardView
import app.shared.common.extensions.applyCardColor

class CardColorUpdateListener(
  fadeDuration: Long,
  private val cardView: CardView?,
  fromColor: Int)
  : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator?) {
    cardView?.applyCardColor(animation?.animatedValue as Int)
  }

}
