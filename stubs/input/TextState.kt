// Stand-in for Compose foundation's text field state (androidx.compose.foundation.text.input.TextFieldState) under the name input.TextState: the text being edited.
package input

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class TextState(initialText: String = "") {
    var text: CharSequence by mutableStateOf(initialText)
}
