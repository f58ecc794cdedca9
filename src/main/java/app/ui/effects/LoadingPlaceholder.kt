package app.ui.effects

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** A grey block in [shape] standing in for content that is still loading. */
fun Modifier.loadingPlaceholder(shape: Shape = RectangleShape): Modifier =
    background(Color(0xFFE0E0E0L), shape)
