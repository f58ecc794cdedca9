// Stand-in for Compose material3 theme values (ColorScheme v0_2, Typography G4_2, Shapes Q2_2 and their CompositionLocals) under their obfuscated names; material (M2) Colors/Typography/Shapes are the same classes.
package B0

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** ColorScheme (material3) and Colors (material): ARGB longs; the obfuscated getters return the long form. */
open class v0_2(
    @JvmField val primaryArgb: Long = 0xFF6750A4L,
    @JvmField val onPrimaryArgb: Long = 0xFFFFFFFFL,
    @JvmField val secondaryArgb: Long = 0xFF625B71L,
    @JvmField val onSecondaryArgb: Long = 0xFFFFFFFFL,
    @JvmField val backgroundArgb: Long = 0xFFFFFBFEL,
    @JvmField val onBackgroundArgb: Long = 0xFF1C1B1FL,
    @JvmField val surfaceArgb: Long = 0xFFFFFBFEL,
    @JvmField val onSurfaceArgb: Long = 0xFF1C1B1FL,
    @JvmField val onSurfaceVariantArgb: Long = 0xFF49454FL,
    @JvmField val errorArgb: Long = 0xFFB3261EL,
) {
    val primary: Color get() = Color(primaryArgb)
    val onPrimary: Color get() = Color(onPrimaryArgb)
    val secondary: Color get() = Color(secondaryArgb)
    val onSecondary: Color get() = Color(onSecondaryArgb)
    val background: Color get() = Color(backgroundArgb)
    val onBackground: Color get() = Color(onBackgroundArgb)
    val surface: Color get() = Color(surfaceArgb)
    val onSurface: Color get() = Color(onSurfaceArgb)
    val onSurfaceVariant: Color get() = Color(onSurfaceVariantArgb)
    val error: Color get() = Color(errorArgb)

    /** surface */
    fun c(): Long = surfaceArgb
    /** background */
    fun e(): Long = backgroundArgb
    /** primary */
    fun f(): Long = primaryArgb
    /** onSurface */
    fun g(): Long = onSurfaceArgb
    /** onSurfaceVariant */
    fun h(): Long = onSurfaceVariantArgb
    /** secondary */
    fun i(): Long = secondaryArgb

    // The renamed readable names some code reads the same colours by.
    fun primary(): Long = primaryArgb
    fun secondary(): Long = secondaryArgb
    fun accent(): Long = secondaryArgb
    fun accentColor(): Long = secondaryArgb
    fun onBackground(): Long = onBackgroundArgb
    fun onSurface(): Long = onSurfaceArgb
    fun surfaceColor(): Long = surfaceArgb
    fun textColor(): Long = onSurfaceArgb
    fun primaryTextColor(): Long = onSurfaceArgb
    fun overlayTextColor(): Long = onPrimaryArgb
    fun captionColor(): Long = onSurfaceVariantArgb
    fun iconColor(): Long = onSurfaceVariantArgb
    fun hintColor(): Long = onSurfaceVariantArgb
    fun progressColor(): Long = primaryArgb
    val contentColor: Long get() = onSurfaceArgb
    fun contentColor(): Long = onSurfaceArgb
}

/** Typography: fifteen text styles [a]..[o] under their material3 and material (M2) names. */
open class G4_2(
    @JvmField val a: TextStyle = TextStyle(), @JvmField val b: TextStyle = TextStyle(), @JvmField val c: TextStyle = TextStyle(),
    @JvmField val d: TextStyle = TextStyle(), @JvmField val e: TextStyle = TextStyle(), @JvmField val f: TextStyle = TextStyle(),
    @JvmField val g: TextStyle = TextStyle(), @JvmField val h: TextStyle = TextStyle(), @JvmField val i: TextStyle = TextStyle(),
    @JvmField val j: TextStyle = TextStyle(), @JvmField val k: TextStyle = TextStyle(), @JvmField val l: TextStyle = TextStyle(),
    @JvmField val m: TextStyle = TextStyle(), @JvmField val n: TextStyle = TextStyle(), @JvmField val o: TextStyle = TextStyle(),
) {
    val displayLarge get() = a; val displayMedium get() = b; val displaySmall get() = c
    val headlineLarge get() = d; val headlineMedium get() = e; val headlineSmall get() = f
    val titleLarge get() = g; val titleMedium get() = h; val titleSmall get() = i
    val bodyLarge get() = j; val bodyMedium get() = k; val bodySmall get() = l
    val labelLarge get() = m; val labelMedium get() = n; val labelSmall get() = o
    val h1 get() = a; val h2 get() = b; val h3 get() = c; val h4 get() = d; val h5 get() = e; val h6 get() = f
    val subtitle1 get() = h; val subtitle2 get() = i; val body1 get() = j; val body2 get() = k
    val caption get() = l; val button get() = m; val overline get() = o
    // The renamed readable names some code reads the same styles by.
    val displayStyle get() = b; val headline get() = e; val headingStyle get() = e; val headerStyle get() = e
    val title get() = g; val titleStyle get() = h; val body get() = j; val bodyStyle get() = j
    val label get() = m; val captionStyle get() = l; val subtitleStyle get() = i
    /** The button label's style, under the name the history's cancel label reads it by. */
    val textStyle get() = m
}

/** Shapes: [a] extraSmall, [b] small, [c] medium, [d] large, [e] extraLarge rounded corners (the stand-in does not clip). */
open class Q2_2(
    @JvmField val a: v0.e_2 = rounded(4f), @JvmField val b: v0.e_2 = rounded(8f), @JvmField val c: v0.e_2 = rounded(12f),
    @JvmField val d: v0.e_2 = rounded(16f), @JvmField val e: v0.e_2 = rounded(28f),
) {
    val extraSmall get() = a; val small get() = b; val medium get() = c; val large get() = d; val extraLarge get() = e
    /** The shape of a sheet (the renamed name some code reads). */
    val sheet get() = e

    private companion object {
        fun rounded(dp: Float) = v0.c(dp).let { v0.e_2(it, it, it, it) }
    }
}

/** LocalColorScheme */
object x0_2 { @JvmField val a = staticCompositionLocalOf { v0_2() } }

/** LocalTypography */
object H4_2 { @JvmField val b = staticCompositionLocalOf { G4_2() } }

/** LocalShapes */
object R2_2 { @JvmField val a = staticCompositionLocalOf { Q2_2() } }
