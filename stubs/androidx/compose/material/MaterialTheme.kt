// Stand-in for androidx.compose.material (M2) theme names: Colors/Typography/Shapes are the material3 stand-in classes in B0.
package androidx.compose.material

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

typealias Colors = B0.v0_2
typealias Typography = B0.G4_2
typealias Shapes = B0.Q2_2

object MaterialTheme {
    val colors: Colors get() = B0.x0_2.a.current
    val typography: Typography get() = B0.H4_2.b.current
    val shapes: Shapes get() = B0.R2_2.a.current
}

val LocalContentColor get() = B0.D0_2.a
val LocalContentAlpha = staticCompositionLocalOf { 1f }

object ContentAlpha {
    val high: Float get() = 1f
    val medium: Float get() = 0.74f
    val disabled: Float get() = 0.38f
}

@Retention(AnnotationRetention.BINARY)
@RequiresOptIn
annotation class ExperimentalMaterialApi
