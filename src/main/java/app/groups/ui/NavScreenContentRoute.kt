package app.groups.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.evmeria.EvmeRiaViewModel
import app.evmeria.checkout
import app.navigation.Routes
import com.dorbelia.library.R
import format.TimeFormat

/**
 * Content of the paper-book reader's checkout destination (scope, entry, composer, changed): the
 * checkout being read (the view model's), the seconds read in this session ([secondsState]) and
 * done, which goes on to the page entry ([Routes.PAPER_BOOK]). Nothing shows until the checkout loads.
 */
class NavScreenContent(
    private val navController: androidx.navigation.NavHostController,
    private val viewModel: EvmeRiaViewModel,
    private val secondsState: D0.a0_2,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val flow = remember(viewModel) { viewModel.checkout }
        val checkout = flow.collectAsState(null).value ?: return Unit
        val seconds = secondsState.value as Long? ?: 0L
        Column {
            emitNode("image", null, "contentDescription" to checkout.title, "url" to viewModel.getCoverUrl(checkout.materialId))
            Text(checkout.title)
            Text(TimeFormat.formatDuration(seconds * 1000))
            Button(onClick = { navController.navigate(Routes.PAPER_BOOK) }) { Text(stringResource(R.string.done)) }
        }
        return Unit
    }
}
