package app.shared.common.extensions

import androidx.cardview.widget.CardView

/** Sets the card's background colour. */
fun CardView.applyCardColor(color: Int) = setCardBackgroundColor(color)

/** Sets the card's elevation, in pixels. */
fun CardView.applyCardElevation(elevation: Int) {
    cardElevation = elevation.toFloat()
}
