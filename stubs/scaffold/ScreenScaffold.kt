// Stand-in for navigation-compose's NavHost(navController, startDestination, ..., builder) under the renamed name scaffold.ScreenScaffold.show.
package scaffold

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

object ScreenScaffold {
    /**
     * NavHost with the composer and masks passed by hand: [builder] adds the destinations, the
     * host starts at [startDestination] and shows the current one. Each set bit of [default] (from
     * bit 2 on) means that parameter keeps its default.
     */
    @JvmStatic
    fun show(navController: NavHostController, startDestination: String, modifier: Any?, contentAlignment: Any?,
             route: String?, enterTransition: Any?, exitTransition: Any?, popEnterTransition: Any?,
             popExitTransition: Any?, sizeTransform: Any?, builder: Function1<NavGraphBuilder, Any?>, composer: Any?,
             changed: Int, changed1: Int, default: Int) {
        androidx.navigation.compose.NavHost(
            navController, startDestination,
            modifier = if (default and 4 != 0) null else modifier,
            route = if (default and 16 != 0) null else route,
        ) { builder(this) }
    }

    /**
     * The app's member of this class, the screens' sheet host: [content] (a composable lambda),
     * then [sheetContent] while [sheetState] holds anything but null or false, then the error that
     * [errorState] holds.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(sheetState: MutableState<Any?>, sheetContent: Any, errorState: app.ui.state.ErrorState, content: Any) {
        val composer = currentComposer
        Column {
            (content as (Any?, Any?) -> Any?)(composer, 0)
            val sheet = sheetState.value
            if (sheet != null && sheet != false) (sheetContent as (Any?, Any?) -> Any?)(composer, 0)
            app.ui.errors.ErrorMessageHandler(errorState, composer, 0)
        }
    }
}
