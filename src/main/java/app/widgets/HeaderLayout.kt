package app.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.painterResource

/** A screen header: back, the title and an info button, with the screen's content below. */
object HeaderLayout {
    /**
     * The [navigationIconRes] button (runs [onNavigate]), [title] and an info button that runs
     * [onInfo]; [content] (a composable lambda) follows. The unnamed slots take the header's
     * optional parts, which the callers leave out.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun header(a: Any?, title: String?, b: Any?, c: Boolean, d: Boolean, navigationIconRes: Int?, e: Any?,
               content: Any?, onNavigate: () -> Any?, onInfo: () -> Any?, composer: Any?, changed: Int, defaults: Int) {
        Column {
            Row {
                IconButton(onClick = { onNavigate() }) {
                    if (navigationIconRes != null) Icon(painterResource(navigationIconRes), contentDescription = "Back")
                    else Text("Back")
                }
                if (title != null) Text(title)
                TextButton(onClick = { onInfo() }) { Text("Info") }
            }
            (content as Function2<Any?, Any?, Any?>?)?.invoke(currentComposer, 0)
        }
    }
}
