// Stand-in for Compose material3 under the renamed names in app.material (palette and shape locals, sheet surface, divider, sheet controller).
package app.material

typealias Palette = B0.v0_2
typealias ShapeScheme = B0.Q2_2
typealias BottomSheetController = B0.h2_2

val LocalPalette get() = B0.x0_2.a
val LocalShapeScheme get() = B0.R2_2.a

/** Surface(modifier, shape, color, contentColor, border, elevation, content) as B0.M0_2.m. */
fun SheetSurface(modifier: Any?, shape: Any?, color: Any?, contentColor: Any?, border: Any?, elevation: Any?, content: Any?,
                 composer: Any?, changed: Int, default: Int) =
    B0.M0_2.m(modifier, shape, color, contentColor, border, elevation, content, composer, changed, default)

/** HorizontalDivider as B0.M0_2.e. */
fun SectionDivider(thickness: Float, startIndent: Float, changed: Int, default: Int, color: Long, composer: Any?, modifier: Any?) =
    B0.M0_2.e(thickness, startIndent, changed, default, color, composer, modifier)
