// Stand-in for Compose TextFieldValue (E1.B_2) under the name input.TextFieldState: the text and its packed selection.
package input

import androidx.compose.ui.text.AnnotatedString

class TextFieldState(val value: E1.B_2) {
    val styledText: AnnotatedString get() = value.a
    val selection: Long get() = value.b
}
