// Stand-in for androidx.compose.material3 composables: each records a UiNode (text, icon, button, surface...) with what a reader and a click need; colours, shapes and elevation are not drawn.
package androidx.compose.material3

import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** Text; decompiled calls pass composer, $changed, $changed1 and $default after the style. */
fun Text(
    text: String, modifier: Any? = null, color: Any? = null, fontSize: Any? = null, fontStyle: Any? = null,
    fontWeight: Any? = null, fontFamily: Any? = null, letterSpacing: Any? = null, textDecoration: Any? = null,
    textAlign: Any? = null, lineHeight: Any? = null, overflow: Any? = null, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: Any? = null, style: Any? = null,
    composer: Any? = null, changed: Int = 0, changed1: Int = 0, default: Int = 0,
) {
    materialNode("text", modifier, "text" to text, "maxLines" to if (default.isDefault(13)) Int.MAX_VALUE else maxLines)
}

/** Text of an AnnotatedString (its plain text is shown). */
fun Text(
    text: CharSequence, modifier: Any? = null, color: Any? = null, fontSize: Any? = null, fontStyle: Any? = null,
    fontWeight: Any? = null, fontFamily: Any? = null, letterSpacing: Any? = null, textDecoration: Any? = null,
    textAlign: Any? = null, lineHeight: Any? = null, overflow: Any? = null, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, inlineContent: Any? = null, onTextLayout: Any? = null,
    style: Any? = null, composer: Any? = null, changed: Int = 0, changed1: Int = 0, default: Int = 0,
) {
    materialNode("text", modifier, "text" to textOf(text), "maxLines" to if (default.isDefault(13)) Int.MAX_VALUE else maxLines)
}

fun Icon(painter: Painter, contentDescription: String?, modifier: Any? = null, tint: Any? = null,
         composer: Any? = null, changed: Int = 0, default: Int = 0) {
    materialNode("icon", modifier, "contentDescription" to contentDescription, "painter" to painter)
}

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Any? = null, tint: Any? = null,
         composer: Any? = null, changed: Int = 0, default: Int = 0) {
    materialNode("icon", modifier, "contentDescription" to contentDescription, "imageVector" to imageVector,
        "name" to imageVector.name)
}

/** A clickable node ("button") whose children are the slot's nodes. */
internal fun clickableNode(onClick: Any?, modifier: Any?, enabled: Boolean, content: Any?, scope: Any? = null) {
    materialNode("button", modifier, "onClick" to onClick, "enabled" to enabled, content = slot(content, scope))
}

fun IconButton(onClick: () -> Unit, modifier: Any? = null, enabled: Boolean = true, colors: Any? = null,
               interactionSource: Any? = null, content: Any?) = clickableNode(onClick, modifier, enabled, content)

fun IconButton(onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, content: Any?,
               composer: Any?, changed: Int, default: Int) =
    clickableNode(onClick, modifier, default.isDefault(2) || enabled, content)

fun Button(onClick: () -> Unit, modifier: Any? = null, enabled: Boolean = true, shape: Any? = null, colors: Any? = null,
           elevation: Any? = null, border: Any? = null, contentPadding: Any? = null, interactionSource: Any? = null,
           content: Any?) = clickableNode(onClick, modifier, enabled, content, RowScopeValue)

fun TextButton(onClick: () -> Unit, modifier: Any? = null, enabled: Boolean = true, shape: Any? = null, colors: Any? = null,
               elevation: Any? = null, border: Any? = null, contentPadding: Any? = null, interactionSource: Any? = null,
               content: Any?) = clickableNode(onClick, modifier, enabled, content, RowScopeValue)

fun Card(modifier: Any? = null, shape: Any? = null, colors: Any? = null, elevation: Any? = null, border: Any? = null,
         content: Any?) {
    materialNode("column", modifier, content = slot(content, ColumnScopeValue))
}

fun Surface(modifier: Any? = null, shape: Any? = null, color: Any? = null, contentColor: Any? = null,
            tonalElevation: Any? = null, shadowElevation: Any? = null, border: Any? = null, content: Any?) {
    materialNode("surface", modifier, content = slot(content))
}

fun LinearProgressIndicator(progress: () -> Float, modifier: Any? = null, color: Any? = null, trackColor: Any? = null,
                            strokeCap: Any? = null) {
    materialNode("progress", modifier, "value" to progress())
}

fun CircularProgressIndicator(modifier: Any? = null, color: Any? = null, strokeWidth: Any? = null) {
    materialNode("progress", modifier)
}

fun CircularProgressIndicator(progress: () -> Float, modifier: Any? = null, color: Any? = null, strokeWidth: Any? = null,
                              trackColor: Any? = null) {
    materialNode("progress", modifier, "value" to progress())
}

fun HorizontalDivider(modifier: Any? = null, thickness: Any? = null, color: Any? = null) {
    materialNode("divider", modifier)
}

typealias SheetState = B0.h2_2
typealias SheetValue = B0.i2

fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false, confirmValueChange: (SheetValue) -> Boolean = { true }): SheetState =
    remember { B0.h2_2(SheetValue.Hidden, skipPartiallyExpanded, confirmValueChange) }
