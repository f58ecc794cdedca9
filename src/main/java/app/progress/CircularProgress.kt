package app.progress

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A progress ring [size] wide, filled to [progress] (0..1). */
@Composable
fun CircularProgress(progress: Float, size: Dp, strokeWidth: Dp) {
    CircularProgressIndicator(progress = { progress }, modifier = Modifier.size(size), strokeWidth = strokeWidth)
}
