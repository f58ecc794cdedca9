// Stand-in for Compose UI's TextStyle constructor in its decompiled form under the renamed name app.ui.text.LabelStyle.
package app.ui.text

import androidx.compose.ui.unit.TextUnit

/** TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, ...): bit 1 of [defaults] leaves the colour unset. */
@Suppress("UNUSED_PARAMETER")
fun LabelStyle(
    color: Long, fontSize: TextUnit, fontWeight: D1.z_2?, fontStyle: D1.v_2?, fontFamily: D1.o?, letterSpacing: TextUnit,
    p6: Int, p7: Long, defaults: Int,
): y1.L_2 = y1.L_2(
    color = if (defaults and 1 != 0) X0.w_2.Unspecified else X0.w_2(color),
    fontSize = fontSize, fontWeight = fontWeight, fontStyle = fontStyle, fontFamily = fontFamily, letterSpacing = letterSpacing,
)
