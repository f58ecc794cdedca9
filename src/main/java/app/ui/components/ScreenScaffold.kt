package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.dorbelia.library.R

/**
 * A screen of [navController]'s graph: back (pops it) and the [title] text when given, then the
 * [content] (a composable lambda called with the composer and changed flags). [actions] and
 * [bottomBar] are composable lambdas shown after the content when given. Bits 1-3 of [default]
 * leave title, actions and bottom bar out.
 */
@Suppress("UNCHECKED_CAST")
fun ScreenScaffold(
    navController: NavController, title: Any? = null, actions: Any? = null, bottomBar: Any? = null,
    content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
) {
    Column {
        IconButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.close)) }
        if (default and 2 == 0 && title != null) Text(title.toString())
        (content as (Any?, Any?) -> Any?)(composer, 0)
        if (default and 4 == 0 && actions != null) (actions as (Any?, Any?) -> Any?)(composer, 0)
        if (default and 8 == 0 && bottomBar != null) (bottomBar as (Any?, Any?) -> Any?)(composer, 0)
    }
}
