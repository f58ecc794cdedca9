package app.signup

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/** The sign-up screens' main button: [text], or a progress indicator while [isLoading]; it takes no click while loading. */
@Composable
fun V3_DefaultButton(text: String, modifier: Modifier = Modifier, isLoading: Boolean = false, onClick: () -> Unit, enabled: Boolean = true) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled && !isLoading) {
        if (isLoading) CircularProgressIndicator() else Text(text)
    }
}

/**
 * The sign-up screens' text field: [value] with [placeholderText] while empty. A password field ([passwordLayover] set
 * while the text is hidden) shows [layoverIcon] as a button that calls [passwordVisibilityAction].
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun V3_DefaultUnderlineTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholderText: String,
    stringColor: Color,
    keyboardOptions: KeyboardOptions? = null,
    keyboardActions: KeyboardActions? = null,
    passwordLayover: Boolean = false,
    layoverIcon: Int? = null,
    passwordVisibilityAction: () -> Unit = {},
) {
    Row {
        TextField(value, onValueChange, modifier, placeholder = { Text(placeholderText) },
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default, keyboardActions = keyboardActions ?: KeyboardActions.Default,
            visualTransformation = if (passwordLayover) PasswordVisualTransformation() else VisualTransformation.None, singleLine = true)
        if (layoverIcon != null) IconButton(onClick = passwordVisibilityAction) { Icon(painterResource(layoverIcon), null) }
    }
}
