package components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A download's progress ring: [progress] from 0 to 1, [size] across, its line [strokeWidth] wide. */
@Composable
fun CircularDownloadProgress(progress: Float, size: Dp, strokeWidth: Dp) =
    CircularProgressIndicator({ progress }, Modifier.size(size), strokeWidth = strokeWidth)
