package app.ui.help

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A button with its title ([title], else the string [titleId]) and, when there is one, its help text
 * ([helpText], else the string [helpTextId]); a click calls [onClick].
 */
@Composable
fun TitledButton(onClick: () -> Unit, titleId: Int, helpTextId: Int?, title: String?, helpText: String?) {
    TextButton(onClick = onClick) {
        Column {
            Text(title ?: stringResource(titleId))
            (helpText ?: helpTextId?.let { stringResource(it) })?.let { Text(it) }
        }
    }
}
