package app.ui.screens

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A book's reading progress (0 to 1) as a thin bar. */
@Composable
fun BookProgressBar(modifier: Modifier = Modifier, progress: Float) {
    LinearProgressIndicator(progress = { progress }, modifier = modifier)
}
