package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Shape helpers of the sign-up pager's pages. */
object ShapeModifiers {
    /** [modifier] clipped to [shape]. */
    @JvmStatic
    fun withShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
