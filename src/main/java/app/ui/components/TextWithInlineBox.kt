package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/** A line of [description] with an inline button [label] that runs [onClick] (the toast's action line). */
@Composable
fun TextWithInlineBox(label: String, description: String, onClick: () -> Unit) {
    Row {
        if (description.isNotEmpty()) Text(description)
        TextButton(onClick = onClick) { Text(label) }
    }
}
