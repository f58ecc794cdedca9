// Stand-in for Compose material3 under the renamed names in app.ui.material (Text, Divider, colour and text-style locals, sheet state).
package app.ui.material

typealias PanelState = B0.h2_2
typealias HostState = B0.h2_2

val LocalColorPalette get() = B0.x0_2.a
val LocalTextStyles get() = B0.H4_2.b

/** Where a sheet leads. */
enum class SheetTarget { Home }

fun Text(text: String, modifier: Any?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
         letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Any?, softWrap: Boolean,
         maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?, changed: Int, changed1: Int, default: Int) =
    androidx.compose.material3.Text(text, modifier, maxLines = maxLines, default = default)

/** Divider(modifier, color, thickness). */
fun Divider(modifier: Any?, color: Any?, thickness: Any?, composer: Any?, changed: Int) =
    androidx.compose.material3.HorizontalDivider(modifier)
