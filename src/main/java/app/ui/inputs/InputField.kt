package app.ui.inputs

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * A text field of the paper-book search (app.library.screens.CheckoutPanel): [value], edits to [onValueChange],
 * [placeholder] while empty, the keyboard's options and actions, and the drawable [trailingIcon] when given. [color]
 * is the text colour (no theming here).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun InputField(
    value: String, onValueChange: (String) -> Unit, placeholder: String, color: Color, keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions, trailingIcon: Int?,
) {
    TextField(
        value, onValueChange, placeholder = { Text(placeholder) }, keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
        trailingIcon = trailingIcon?.let { icon -> { Icon(painterResource(icon), contentDescription = null) } },
        colors = TextFieldDefaults.textFieldColors(textColor = color),
    )
}
