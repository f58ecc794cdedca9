package app.ui.composables

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A spinning progress indicator of [size] dp in [color]. */
@Composable
fun LoadingIndicator(size: Int, color: Color) {
    CircularProgressIndicator(modifier = Modifier.size(size.dp), color = color)
}
