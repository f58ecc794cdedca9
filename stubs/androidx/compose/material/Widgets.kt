// Stand-in for androidx.compose.material (M2) composables and states: the same UiNodes as the material3 stand-in.
package androidx.compose.material

import androidx.compose.material3.clickableNode
import androidx.compose.material3.isDefault
import androidx.compose.material3.materialNode
import androidx.compose.material3.runSlot
import androidx.compose.material3.slot
import androidx.compose.material3.ColumnScopeValue
import androidx.compose.material3.RowScopeValue
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

fun Text(
    text: String, modifier: Any? = null, color: Any? = null, fontSize: Any? = null, fontStyle: Any? = null,
    fontWeight: Any? = null, fontFamily: Any? = null, letterSpacing: Any? = null, textDecoration: Any? = null,
    textAlign: Any? = null, lineHeight: Any? = null, overflow: Any? = null, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: Any? = null, style: Any? = null,
    composer: Any? = null, changed: Int = 0, changed1: Int = 0, default: Int = 0,
) = androidx.compose.material3.Text(text, modifier, maxLines = maxLines, default = default)

fun Text(
    text: CharSequence, modifier: Any? = null, color: Any? = null, fontSize: Any? = null, fontStyle: Any? = null,
    fontWeight: Any? = null, fontFamily: Any? = null, letterSpacing: Any? = null, textDecoration: Any? = null,
    textAlign: Any? = null, lineHeight: Any? = null, overflow: Any? = null, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, inlineContent: Any? = null, onTextLayout: Any? = null,
    style: Any? = null, composer: Any? = null, changed: Int = 0, changed1: Int = 0, default: Int = 0,
) = androidx.compose.material3.Text(text, modifier, maxLines = maxLines, default = default)

fun Icon(painter: Painter, contentDescription: String?, modifier: Any? = null, tint: Any? = null) =
    androidx.compose.material3.Icon(painter, contentDescription, modifier)

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Any? = null, tint: Any? = null) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier)

fun IconButton(onClick: () -> Unit, modifier: Any? = null, enabled: Boolean = true, interactionSource: Any? = null,
               content: Any?) = clickableNode(onClick, modifier, enabled, content)

fun Button(onClick: () -> Unit, modifier: Any? = null, enabled: Boolean = true, interactionSource: Any? = null,
           elevation: Any? = null, shape: Any? = null, border: Any? = null, colors: Any? = null,
           contentPadding: Any? = null, content: Any?) = clickableNode(onClick, modifier, enabled, content, RowScopeValue)

fun TextButton(onClick: () -> Unit, modifier: Any? = null, enabled: Boolean = true, interactionSource: Any? = null,
               elevation: Any? = null, shape: Any? = null, border: Any? = null, colors: Any? = null,
               contentPadding: Any? = null, content: Any?) = clickableNode(onClick, modifier, enabled, content, RowScopeValue)

fun Surface(modifier: Any? = null, shape: Any? = null, color: Any? = null, contentColor: Any? = null,
            border: Any? = null, elevation: Any? = null, content: Any?) {
    materialNode("surface", modifier, content = slot(content))
}

fun Card(modifier: Any? = null, shape: Any? = null, backgroundColor: Any? = null, contentColor: Any? = null,
         border: Any? = null, elevation: Any? = null, content: Any?) {
    materialNode("surface", modifier, content = slot(content))
}

fun Divider(modifier: Any? = null, color: Any? = null, thickness: Any? = null, startIndent: Any? = null) {
    materialNode("divider", modifier)
}

fun DropdownMenuItem(onClick: () -> Unit, modifier: Any? = null, enabled: Boolean = true, contentPadding: Any? = null,
                     interactionSource: Any? = null, content: Any?) = clickableNode(onClick, modifier, enabled, content, RowScopeValue)

fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Any? = null, enabled: Boolean = true,
             interactionSource: Any? = null, colors: Any? = null) {
    materialNode("checkbox", modifier, "checked" to checked, "onCheckedChange" to onCheckedChange, "enabled" to enabled)
}

fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Any? = null, enabled: Boolean = true,
           interactionSource: Any? = null, colors: Any? = null) {
    materialNode("switch", modifier, "checked" to checked, "onCheckedChange" to onCheckedChange, "enabled" to enabled)
}

/** A text field: its label/placeholder/icon slots, then the field itself. */
internal fun textFieldNode(value: Any?, onValueChange: Any?, modifier: Any?, enabled: Boolean, readOnly: Boolean,
                           label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, singleLine: Boolean,
                           keyboardOptions: Any? = null, keyboardActions: Any? = null) {
    materialNode("column", null) {
        runSlot(label)
        runSlot(leadingIcon)
        materialNode("textfield", modifier, "value" to value, "onValueChange" to onValueChange,
            "enabled" to (enabled && !readOnly), "singleLine" to singleLine, "keyboardOptions" to keyboardOptions,
            "keyboardActions" to keyboardActions, content = slot(placeholder))
        runSlot(trailingIcon)
    }
}

fun TextField(value: String, onValueChange: (String) -> Unit, modifier: Any? = null, enabled: Boolean = true,
              readOnly: Boolean = false, textStyle: Any? = null, label: Any? = null, placeholder: Any? = null,
              leadingIcon: Any? = null, trailingIcon: Any? = null, isError: Boolean = false,
              visualTransformation: Any? = null, keyboardOptions: Any? = null, keyboardActions: Any? = null,
              singleLine: Boolean = false, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
              interactionSource: Any? = null, shape: Any? = null, colors: Any? = null) =
    textFieldNode(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, singleLine,
        keyboardOptions, keyboardActions)

fun OutlinedTextField(value: String, onValueChange: (String) -> Unit, modifier: Any? = null, enabled: Boolean = true,
                      readOnly: Boolean = false, textStyle: Any? = null, label: Any? = null, placeholder: Any? = null,
                      leadingIcon: Any? = null, trailingIcon: Any? = null, isError: Boolean = false,
                      visualTransformation: Any? = null, keyboardOptions: Any? = null, keyboardActions: Any? = null,
                      singleLine: Boolean = false, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
                      interactionSource: Any? = null, shape: Any? = null, colors: Any? = null) =
    textFieldNode(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, singleLine,
        keyboardOptions, keyboardActions)

/** Colour holders: the stand-in does not draw them, it keeps them. */
class DefaultColors(val colors: Map<String, Any?>)

object CheckboxDefaults {
    fun colors(checkedColor: Any? = null, uncheckedColor: Any? = null, checkmarkColor: Any? = null,
               disabledColor: Any? = null, disabledIndeterminateColor: Any? = null) =
        DefaultColors(mapOf("checked" to checkedColor, "unchecked" to uncheckedColor))
}

object TextFieldDefaults {
    fun textFieldColors(textColor: Any? = null, disabledTextColor: Any? = null, backgroundColor: Any? = null,
                        cursorColor: Any? = null, errorCursorColor: Any? = null, focusedIndicatorColor: Any? = null,
                        unfocusedIndicatorColor: Any? = null, disabledIndicatorColor: Any? = null) =
        DefaultColors(mapOf("text" to textColor, "background" to backgroundColor))
    fun outlinedTextFieldColors(textColor: Any? = null, disabledTextColor: Any? = null, backgroundColor: Any? = null,
                                cursorColor: Any? = null, errorCursorColor: Any? = null, focusedBorderColor: Any? = null,
                                unfocusedBorderColor: Any? = null, disabledBorderColor: Any? = null) =
        DefaultColors(mapOf("text" to textColor, "background" to backgroundColor))
}

object ProgressIndicatorDefaults {
    val StrokeWidth = androidx.compose.ui.unit.Dp(4f)
}

/** ProvideTextStyle: the stand-in does not style text, so the content runs as it is. */
fun ProvideTextStyle(value: Any?, content: Any?) = runSlot(content)

typealias ButtonColors = B0.F0_2

/** The fraction of [pos] between [a] and [b], clamped to 0..1. */
fun calcFraction(a: Float, b: Float, pos: Float): Float = (if (b - a == 0f) 1f else (pos - a) / (b - a)).coerceIn(0f, 1f)

enum class ModalBottomSheetValue { Hidden, Expanded, HalfExpanded }
typealias BottomSheetValue = B0.k0_2

/** ModalBottomSheetState: the sheet shows while it is not Hidden. */
class ModalBottomSheetState(initialValue: ModalBottomSheetValue, val skipHalfExpanded: Boolean = false) {
    private val state = mutableStateOf(initialValue)
    val currentValue: ModalBottomSheetValue get() = state.value
    val targetValue: ModalBottomSheetValue get() = state.value
    val isVisible: Boolean get() = state.value != ModalBottomSheetValue.Hidden
    suspend fun show() { state.value = if (skipHalfExpanded) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.HalfExpanded }
    suspend fun hide() { state.value = ModalBottomSheetValue.Hidden }
}

fun rememberModalBottomSheetState(initialValue: ModalBottomSheetValue, skipHalfExpanded: Boolean = false): ModalBottomSheetState =
    remember { ModalBottomSheetState(initialValue, skipHalfExpanded) }

typealias BottomSheetState = B0.BottomSheetStateImpl
typealias BottomSheetScaffoldState = B0.f0_2

fun rememberBottomSheetState(initialValue: BottomSheetValue): BottomSheetState = remember { B0.BottomSheetStateImpl(initialValue) }

fun rememberBottomSheetScaffoldState(bottomSheetState: BottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)): BottomSheetScaffoldState =
    remember { app.ui.state.BookDataStore(bottomSheetState) }

typealias ScaffoldState = B0.P2_2

fun rememberScaffoldState(): ScaffoldState = B0.N2_2.d()

typealias SnackbarHostState = androidx.compose.material3.SnackbarHostState
