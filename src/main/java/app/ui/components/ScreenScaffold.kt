package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.dorbelia.library.R

/**
 * A screen of [navController]'s graph: back (runs [onBack] when given, else pops the graph), then the
 * [content] (a composable lambda called with the composer and changed flags). [actions] and
 * [bottomBar] are composable lambdas shown after the content when given. Bits 1-3 of [default]
 * leave onBack, actions and bottom bar out.
 */
@Suppress("UNCHECKED_CAST")
fun ScreenScaffold(
    navController: NavController, onBack: Function0<*>? = null, actions: Any? = null, bottomBar: Any? = null,
    content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
) {
    Column {
        val back = if (default and 2 == 0) onBack else null
        IconButton(onClick = { if (back != null) back() else navController.popBackStack() }) { Text(stringResource(R.string.close)) }
        (content as (Any?, Any?) -> Any?)(composer, 0)
        if (default and 4 == 0 && actions != null) (actions as (Any?, Any?) -> Any?)(composer, 0)
        if (default and 8 == 0 && bottomBar != null) (bottomBar as (Any?, Any?) -> Any?)(composer, 0)
    }
}
