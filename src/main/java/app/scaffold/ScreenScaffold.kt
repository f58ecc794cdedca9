package app.scaffold

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation.Navigator

/** A screen with a top bar: back and the screen's title, then the screen's content. */
object ScreenScaffold {
    /**
     * The top bar (back goes back one destination in [navigator]) titled [title], then [content]
     * (given the content padding). The seven unnamed slots take the bar's optional parts, which
     * the callers leave out (null).
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun scaffold(navigator: Navigator, title: String, modifier: Modifier?, a: Any?, b: Any?, c: Any?, d: Any?,
                 e: Any?, f: Any?, g: Any?, content: Function1<*, *>, composer: Any?, changed: Int, changed1: Int,
                 defaults: Int) {
        Column(modifier ?: Modifier) {
            Row {
                TextButton(onClick = { navigator.popBackStack() }) { Text("Back") }
                Text(title)
            }
            (content as (Any?) -> Any?)(PaddingValues())
        }
    }
}
