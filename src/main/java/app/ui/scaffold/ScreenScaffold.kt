package app.ui.scaffold

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.dorbelia.library.R

/**
 * A screen of [navController]'s graph: a back button over [content]. Back runs [onBack] when
 * given, and otherwise pops the graph's back stack.
 */
fun ScreenScaffold(navController: NavHostController, onBack: Function0<*>? = null, content: () -> Unit) {
    Column {
        IconButton(onClick = { onBack?.invoke() ?: navController.popBackStack() }) { Text(stringResource(R.string.close)) }
        content()
    }
}
