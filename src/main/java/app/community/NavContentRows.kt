@file:JvmName("NavContentRows")

package app.community

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One of the numbered rows that `app.ui.screens.ValueForwarder` (variant 5) lists: row [index] (shown from 1);
 * a click hands the index to [callback]. [state] is the list's value that the forwarder keeps.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun NavContentLambda(callback: (Any?) -> Any?, state: MutableState<Any?>, index: Int) {
    TextButton(onClick = { callback(index) }) { Text((index + 1).toString()) }
}

/** The end of such a list ([PlaceholderComposables.ListFooter]): the 100 dp space of [SpacerItem.spacer100]. */
@Composable
fun listFooter() {
    Spacer(Modifier.height(100.dp))
}
