/*
 * Renders the reader page once a checkout is available, building the callbacks it needs from the
 * view model and the nav controller. While the checkout state holds null, the composable emits
 * nothing. Once a checkout arrives, the remembered actions and the current remaining time are
 * passed to EvmeRiaReaderPage together with the close action and the pause-prompt flag.
 */
package app.checkout.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.evmeria.EvmeRiaViewModel
import app.evmeria.getCoverUrl
import app.reader.EvmeRiaReaderPage
import com.dorbelia.core.models.EvmeRiaCheckout

/**
 * Content of the paper book reader destination. Nothing is shown until the checkout has been loaded.
 */
class EvmeRiaReaderContent(
    private val checkoutState: State<EvmeRiaCheckout?>,
    private val viewModel: EvmeRiaViewModel,
    private val remainingState: State<Long>,
    private val navController: NavHostController,
    private val closeAction: () -> Unit,
    private val isPausePromptDisabled: Boolean,
    private val remainingTimeState: State<Long?>
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val span = checkoutState.value
        if (span != null) {
            // Keyed on viewModel, so the page gets the same function reference across
            // recompositions until the view model changes.
            val coverUrl = remember(viewModel) { viewModel::getCoverUrl }
            // Reading the state here subscribes this composable to it, so the page recomposes with
            // each new remaining time.
            val timeRef = remainingTimeState.value!!
            val firstAction = remember(viewModel) { ReaderViewModelAction(viewModel, 0) }
            // startCountdown reads remainingState only when the lambda runs, so the countdown
            // starts from the value at the moment the page triggers it.
            val startCountdownAction = remember(viewModel, remainingState) {
                { startCountdown(viewModel, remainingState) }
            }
            // Actions 0 and 1 wrap the same view model and differ only by their index.
            val secondAction = remember(viewModel) { ReaderViewModelAction(viewModel, 1) }
            val navAction = remember(navController) { ReaderNavAction(navController, 0) }

            EvmeRiaReaderPage(
                coverUrl,
                span,
                firstAction,
                startCountdownAction,
                secondAction,
                navAction,
                timeRef,
                closeAction,
                isPausePromptDisabled
            )
        }
    }
}
