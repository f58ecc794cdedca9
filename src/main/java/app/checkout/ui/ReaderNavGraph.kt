package app.checkout.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.evmeria.EvmeRiaViewModel
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.PaperStats
import com.dorbelia.core.models.Profile

/**
 * The reader's navigation graph (AppNavGraph, which takes the runtime's obfuscated state and
 * controller names) over the states ReaderScaffoldContent holds, as NavHost's builder. The page
 * count is an int state, which AppNavGraph reads and writes as its counter state.
 */
fun ReaderNavGraph(
    checkoutState: State<EvmeRiaCheckout?>,
    remainingState: State<Long>,
    titleState: MutableState<String>,
    statsState: State<PaperStats>,
    profileState: State<Profile>,
    isLoadingState: State<Boolean>,
    pageCountState: MutableIntState,
    remainingTimeState: State<Long?>,
    viewModel: EvmeRiaViewModel,
    navController: NavHostController,
    onDisablePausePrompt: () -> Unit,
    onCloseAction: () -> Unit,
    isPaused: Boolean
): NavGraphBuilder.() -> Unit {
    val counterState = object : D0.e0_2 {
        override fun getValue(): Any? = pageCountState.intValue
        override fun setValue(value: Any?) { pageCountState.intValue = value as Int }
    }
    val graph = AppNavGraph(
        checkoutState as D0.a0_2, remainingState as D0.a0_2, titleState as D0.a0_2, statsState as D0.a0_2,
        profileState as D0.a0_2, isLoadingState as D0.a0_2, counterState, remainingTimeState as D0.X0_2,
        viewModel, navController as androidx.navigation.NavHostController, onDisablePausePrompt, onCloseAction, isPaused
    )
    return { graph(this) }
}
