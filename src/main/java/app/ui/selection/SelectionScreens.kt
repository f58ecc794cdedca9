package app.ui.selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Selection lists (CallbackLambda kind 2). */
object SelectionScreens {
    /**
     * The items of [items], each marked when it is in [selected] and struck when it is in [others]; a row's tap hands its
     * item to [onSelect], its two buttons hand it to [onSecond] and [onThird] (nothing shows their roles apart). Nothing is
     * tappable unless [enabled].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ListSelectionContent(items: List<*>, selected: List<*>, others: List<*>, onSelect: Function1<*, *>, onSecond: Function1<*, *>,
                             enabled: Boolean, onThird: Function1<*, *>, composer: Composer?, changed: Int) {
        Column {
            items.forEach { item ->
                Row(Modifier.clickable(enabled = enabled) { (onSelect as (Any?) -> Any?)(item) }) {
                    Text((if (item in selected) "[x] " else "[ ] ") + item + (if (item in others) " -" else ""))
                    TextButton(onClick = { (onSecond as (Any?) -> Any?)(item) }, enabled = enabled) { Text("...") }
                    TextButton(onClick = { (onThird as (Any?) -> Any?)(item) }, enabled = enabled) { Text("...") }
                }
            }
        }
    }
}
