package app.ui.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

/** Turns the content by [degrees], the animated value of its icon state. */
fun Modifier.applyAnimatedValue(degrees: Float): Modifier = rotate(degrees)
