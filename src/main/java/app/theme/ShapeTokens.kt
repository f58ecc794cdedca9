package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** Shapes of the app's components. */
object ShapeTokens {
    /** A pill: the rounded ends of the app's filled buttons. */
    @JvmField
    val button: Shape = RoundedCornerShape(50)
}
