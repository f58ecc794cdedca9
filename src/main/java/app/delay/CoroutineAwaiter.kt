package app.delay

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/** List composables of the account screens that R8 gathered under this host name (ListActionLambda restarts them). */
object CoroutineAwaiter {
    /** The [items] (return conditions, loan options...) one under the other; a click on one runs [onItemClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ItemListSection(items: List<*>, onItemClick: Function0<*>, composer: Any?, changed: Int) {
        Column {
            items.forEach { item -> Text(item.toString(), Modifier.clickable { onItemClick() }) }
        }
    }

    /** The [items] two to a row; a click on one runs [onItemClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ItemGridSection(items: List<*>, onItemClick: Function0<*>, composer: Any?, changed: Int) {
        Column {
            items.chunked(2).forEach { pair ->
                Row { pair.forEach { item -> Text(item.toString(), Modifier.clickable { onItemClick() }) } }
            }
        }
    }
}
