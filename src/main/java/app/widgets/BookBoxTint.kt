package app.widgets

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A bar filled to [progress] (0..1) in [color] over a track of [trackColor]. */
@Composable
fun BookBoxTint(progress: Float, modifier: Modifier, trackColor: Color, color: Color) {
    LinearProgressIndicator(progress = { progress }, modifier = modifier, color = color, trackColor = trackColor)
}
