// Stand-in for Compose ui text input types under their real names (ImeAction, KeyboardType, PasswordVisualTransformation; VisualTransformation and TextFieldValue are E1).
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/** ImeAction: 0 Default, 1 None, 2 Go, 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done. */
data class ImeAction(val value: Int) {
    companion object {
        val Default = ImeAction(0)
        val None = ImeAction(1)
        val Go = ImeAction(2)
        val Search = ImeAction(3)
        val Send = ImeAction(4)
        val Previous = ImeAction(5)
        val Next = ImeAction(6)
        val Done = ImeAction(7)
    }
}

/** KeyboardType: 1 Text, 2 Ascii, 3 Number, 4 Phone, 5 Uri, 6 Email, 7 Password, 8 NumberPassword, 9 Decimal. */
data class KeyboardType(val value: Int) {
    companion object {
        val Text = KeyboardType(1)
        val Number = KeyboardType(3)
        val Uri = KeyboardType(5)
        val Email = KeyboardType(6)
        val Password = KeyboardType(7)
    }
}

typealias VisualTransformation = E1.J_2

/** PasswordVisualTransformation: shows every character as a bullet. */
class PasswordVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString) = TransformedText(AnnotatedString("\u2022".repeat(text.length)))
}
typealias TextFieldValue = E1.B_2

/** TransformedText: the shown text. */
class TransformedText(val text: AnnotatedString)

