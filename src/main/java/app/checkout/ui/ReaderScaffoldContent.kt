/*
 * Lays out the reader screen as a white, full-size box that hosts the navigation graph. Every
 * state holder and callback gathered by the reader route is passed through to ReaderNavGraph,
 * which serves as the NavHost builder, and paper_book_reader is the start destination. The class
 * keeps no state of its own, and everything it shows lives in the Compose states it was given.
 */
package app.checkout.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.evmeria.EvmeRiaViewModel
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.PaperStats
import com.dorbelia.core.models.Profile

class ReaderScaffoldContent(
    private val checkoutState: State<EvmeRiaCheckout?>,
    private val remainingState: State<Long>,
    private val profileState: State<Profile>,
    private val isLoadingState: State<Boolean>,
    private val statsState: State<PaperStats>,
    private val titleState: MutableState<String>,
    private val pageCountState: MutableIntState,
    private val remainingTimeState: State<Long?>,
    private val viewModel: EvmeRiaViewModel,
    private val navController: NavHostController,
    private val onDisablePausePrompt: () -> Unit,
    private val onCloseAction: () -> Unit,
    private val isPaused: Boolean
) {

    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.background(Color.White).fillMaxSize()
        ) {
            // The builder is remembered against the states and callbacks, so NavHost receives the
            // same builder across recompositions. titleState is not among the keys, so swapping
            // only that holder reuses the old builder.
            val graph = remember(
                checkoutState,
                viewModel,
                remainingTimeState,
                remainingState,
                navController,
                onDisablePausePrompt,
                isPaused,
                onCloseAction,
                pageCountState,
                profileState,
                isLoadingState,
                statsState
            ) {
                ReaderNavGraph(
                    checkoutState,
                    remainingState,
                    titleState,
                    statsState,
                    profileState,
                    isLoadingState,
                    pageCountState,
                    remainingTimeState,
                    viewModel,
                    navController,
                    onDisablePausePrompt,
                    onCloseAction,
                    isPaused
                )
            }
            // ReaderExitAction pops back to this same route string, so the two must change
            // together.
            NavHost(
                navController = navController,
                startDestination = "paper_book_reader",
                builder = graph
            )
        }
    }
}
