package app.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** LoadingIndicator of [size] in [color] (a button's busy mark), in the form BookItemContent calls. */
@Composable
fun LoadingSpinner(color: Color, size: Dp) = LoadingIndicator(size.value.toInt(), color)
