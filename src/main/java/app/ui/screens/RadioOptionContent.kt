/*
 * Renders one of two kinds of option content, chosen by the public constructor used: a styled text
 * label or a switch indicator. The private mode records the choice, 0 for text and 1 for a click
 * callback, and invoke branches on it, casting content back to the type that constructor took.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.composable.controls.SwitchIndicator

class RadioOptionContent private constructor(
    private val mode: Int,
    private val content: Any,
    private val checked: Boolean
) : @Composable (Any?) -> Unit {

    constructor(
        checked: Boolean,
        content: String
    ) : this(0, content, checked)

    constructor(
        content: () -> Unit,
        checked: Boolean
    ) : this(1, content, checked)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override operator fun invoke(scope: Any?) {
        when (mode) {
            0 -> {
                val currentColorScheme = MaterialTheme.colorScheme.onSecondary
                // A checked option uses titleMedium and an unchecked one titleSmall, so the
                // selected entry reads larger.
                val textStyle = if (checked) {
                    MaterialTheme.typography.titleMedium
                } else {
                    MaterialTheme.typography.titleSmall
                }
                // The text branch needs the scope argument to be a RowScope, since weight only
                // exists inside a Row; any other argument makes this cast throw.
                with(scope as RowScope) {
                    Text(
                        text = content as String,
                        modifier = Modifier.padding(horizontal = 10.dp).weight(2f, fill = true),
                        color = currentColorScheme,
                        style = textStyle
                    )
                }
            }
            else -> {
                val label = stringResource(R.string.action_name)
                SwitchIndicator(
                    onClick = content as () -> Unit,
                    label = label,
                    checked = checked
                )
            }
        }
    }
}
