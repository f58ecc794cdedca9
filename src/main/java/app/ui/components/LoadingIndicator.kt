package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's spinner (app.ui.composables.LoadingIndicator) with its [size] in dp as a float (TextFieldContent's form). */
@Composable
fun LoadingIndicator(size: Float, color: Color) = app.ui.composables.LoadingIndicator(size.toInt(), color)
