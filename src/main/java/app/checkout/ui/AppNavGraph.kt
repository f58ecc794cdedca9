/*
 * Registers the app's screens on a navigation graph. When invoked with a NavGraphBuilder, it
 * builds one content object per destination from the shared state holders, view model, nav
 * controller and callbacks given to the constructor. It wraps each object with L0.a_2 under its
 * own integer key, with the flag true, and adds it under its route through Destinations.add. Since
 * every content object gets the same holders, state written on one destination is what the others
 * read.
 */
package app.checkout.ui

import D0.X0_2
import D0.a0_2
import D0.e0_2
import androidx.compose.runtime.State
import com.dorbelia.core.models.EvmeRiaCheckout
import app.navigation.Destinations
import app.evmeria.EvmeRiaViewModel
import app.routes.Routes
import app.library.screens.NavDestinationLambda
import app.library.screens.ScreenContent
import app.groups.ui.NavScreenContent
import app.groups.ui.ScreenRouteLambda

/** Registers the paper book destinations on the NavHost graph. */
class AppNavGraph(
    @JvmField val isNavigating: a0_2,
    @JvmField val bookState: a0_2,
    @JvmField val dialogState: a0_2,
    @JvmField val errorState: a0_2,
    @JvmField val messageState: a0_2,
    @JvmField val progressState: a0_2,
    @JvmField val counterState: e0_2,
    @JvmField val uiState: X0_2,
    @JvmField val viewModel: EvmeRiaViewModel,
    @JvmField val navController: androidx.navigation.NavHostController,
    @JvmField val onFinish: () -> Unit,
    @JvmField val onBack: () -> Any?,
    @JvmField val debugMode: Boolean,
) : (Any?) -> Any? {

    override fun invoke(builderArg: Any?): Any? {
        // The cast throws ClassCastException if this is invoked with anything other than a
        // NavGraphBuilder.
        val builder = builderArg as androidx.navigation.NavGraphBuilder
        // These casts check only the State type, because the type arguments are erased, so a
        // holder with a different value type fails later, when its value is read.
        @Suppress("UNCHECKED_CAST") val readerContent = EvmeRiaReaderContent(isNavigating as State<EvmeRiaCheckout?>, viewModel, bookState as State<Long>, navController, onFinish, debugMode, uiState as State<Long?>)
        // This destination is registered under a literal route string and a method reference to
        // invoke, while the rest use Routes constants.
        Destinations.add(builder, "paper_book_reader", L0.a_2(72603778, readerContent::invoke, true))
        val checkoutContent = NavScreenContent(navController, viewModel, bookState)
        Destinations.add(builder, Routes.CHECKOUT, L0.a_2(1447431737, checkoutContent, true))
        val evmeRiaContent = ScreenContent(isNavigating, navController, onBack, viewModel, dialogState, counterState, bookState)
        Destinations.add(builder, Routes.PAPER_BOOK, L0.a_2(-1021899782, evmeRiaContent, true))
        val notAvailableContent = NavDestinationLambda(isNavigating, viewModel, navController, onBack)
        Destinations.add(builder, Routes.NOT_AVAILABLE, L0.a_2(803735995, notAvailableContent, true))
        @Suppress("UNCHECKED_CAST") val errorContent = ScreenRouteLambda(
            dialogState, counterState, errorState, onBack as () -> Unit, navController, viewModel, messageState, uiState as State<Long>, progressState
        )
        // The registered body is the content field of the ScreenRouteLambda, not the object
        // itself.
        Destinations.add(builder, Routes.ERROR, L0.a_2(-1665595524, errorContent.content, true))
        return Unit
    }
}
