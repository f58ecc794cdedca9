// Stand-in for Compose foundation BasicTextField: a "textfield" node with its value and change callback (the IME action runs the keyboard action).
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun BasicTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
                   readOnly: Boolean = false, textStyle: TextStyle = TextStyle.Default,
                   keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
                   keyboardActions: KeyboardActions = KeyboardActions.Default, singleLine: Boolean = false,
                   maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE, minLines: Int = 1,
                   visualTransformation: VisualTransformation = VisualTransformation.None,
                   onTextLayout: (Any) -> Unit = {}, interactionSource: Any? = null, cursorBrush: Any? = null,
                   decorationBox: ((@Composable () -> Unit) -> Unit)? = null) {
    emitNode("textfield", modifier, "value" to value, "onValueChange" to onValueChange, "enabled" to (enabled && !readOnly),
        "keyboardOptions" to keyboardOptions, "keyboardActions" to keyboardActions, "singleLine" to singleLine)
}

@Composable
fun BasicTextField(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier = Modifier,
                   enabled: Boolean = true, readOnly: Boolean = false, textStyle: TextStyle = TextStyle.Default,
                   keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
                   keyboardActions: KeyboardActions = KeyboardActions.Default, singleLine: Boolean = false,
                   maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE) =
    BasicTextField(value.text, { text: String -> onValueChange(TextFieldValue(text)) }, modifier, enabled, readOnly,
        textStyle, keyboardOptions, keyboardActions, singleLine, maxLines)
