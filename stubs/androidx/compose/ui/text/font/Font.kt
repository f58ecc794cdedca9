// Stand-in for Compose ui-text font under its real names (FontWeight, FontStyle, FontFamily as D1; Font).
package androidx.compose.ui.text.font

typealias FontWeight = D1.z_2
typealias FontStyle = D1.v_2
typealias FontFamily = D1.o

/** A font file from resources. */
class Font(val resId: Int, val weight: FontWeight = FontWeight.Normal, val style: FontStyle = FontStyle.Normal)

fun FontFamily(vararg fonts: Font): FontFamily = D1.o("res:" + fonts.joinToString(",") { it.resId.toString() })
