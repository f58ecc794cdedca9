/*
 * Applies each frame's animated value to the card as its elevation. The value is cast to Int, so
 * the animator must produce Int values. A null card is skipped.
 */
package com.dorbelia.reader

import android.animation.ValueAnimator
import androidx.cardview.widget.CardView
import app.shared.common.extensions.applyCardElevation

class CardElevationUpdateListener(
  fadeDuration: Long,
  private val cardView: CardView?,
  fromColor: Int)
  : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator?) {
    cardView?.applyCardElevation(animation?.animatedValue as Int)
  }

}
