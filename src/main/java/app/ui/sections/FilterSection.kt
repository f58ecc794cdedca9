package app.ui.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * A filter section (app.filters.FilterSheetContent): its title ([title], else the string [titleRes]) as a button that
 * opens and closes it, then [content] while open; it starts open when [expanded].
 */
@Composable
fun FilterSection(modifier: Modifier, expanded: Boolean, title: String? = null, titleRes: Int? = null, content: @Composable () -> Unit) {
    val open = remember { mutableStateOf(expanded) }
    Column(modifier) {
        TextButton(onClick = { open.value = !open.value }) { Text(title ?: titleRes?.let { stringResource(it) }.orEmpty()) }
        if (open.value) content()
    }
}
