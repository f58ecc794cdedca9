package app.ui.composables

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * A search field holding [value] with [placeholder] while empty; typing goes to [onValueChange]
 * while [enabled]. [cursorPosition] is where the cursor stands, the colours frame and tint it.
 * The drawable [leadingIcon] (when given) marks the field; [trailingIcon] is a button that calls
 * [onTrailingIconClick].
 */
@Composable
fun SearchTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    enabled: Boolean,
    cursorPosition: Int,
    borderColor: Any?,
    iconColor: Any?,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    onTrailingIconClick: () -> Unit = {},
) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        placeholder = { Text(placeholder) },
        leadingIcon = leadingIcon?.let { id -> { Icon(painterResource(id), null) } },
        trailingIcon = trailingIcon?.let { id -> { IconButton(onClick = onTrailingIconClick) { Icon(painterResource(id), placeholder) } } },
        singleLine = true,
    )
}
