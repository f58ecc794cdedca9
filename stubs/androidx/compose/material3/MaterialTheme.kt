// Stand-in for androidx.compose.material3 theme names (MaterialTheme, ColorScheme, Typography, Shapes, their locals); the classes live in B0.
package androidx.compose.material3

typealias ColorScheme = B0.v0_2
typealias Typography = B0.G4_2
typealias Shapes = B0.Q2_2

val LocalColorScheme get() = B0.x0_2.a
val LocalTypography get() = B0.H4_2.b
val LocalShapes get() = B0.R2_2.a

object MaterialTheme {
    val colorScheme: ColorScheme get() = B0.x0_2.a.current
    val typography: Typography get() = B0.H4_2.b.current
    val shapes: Shapes get() = B0.R2_2.a.current
}

@Retention(AnnotationRetention.BINARY)
@RequiresOptIn
annotation class ExperimentalMaterial3Api
