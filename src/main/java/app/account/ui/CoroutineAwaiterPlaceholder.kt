package app.account.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.emitNode

/** Composables that bookshelf.ui.ShelfScreenContent restarts under this name. */
object CoroutineAwaiterPlaceholder {
    /**
     * A picker row: its three texts ([title], [value], [hint]), clickable while [enabled] (a tap runs [onClick]).
     * The four change callbacks are not drawn.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PickerRow(
        onClick: Function0<*>, title: String, value: String, hint: String, onFirst: Function1<*, *>, onSecond: Function1<*, *>,
        onThird: Function1<*, *>, onFourth: Function1<*, *>, enabled: Boolean, composer: Any?, changed: Int,
    ) {
        emitNode("button", null, "onClick" to { if (enabled) onClick(); Unit }) {
            Row {
                Text(title)
                Text(value)
                Text(hint)
            }
        }
    }
}
