package app.ui.composables

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A spinning progress indicator of [size] in [color] (a button's busy mark). */
@Composable
fun LoadingSpinner(color: Color, size: Dp) {
    CircularProgressIndicator(modifier = Modifier.size(size), color = color)
}
