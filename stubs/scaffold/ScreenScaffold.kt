// Stand-in for navigation-compose's NavHost(navController, startDestination, ..., builder) under the renamed name scaffold.ScreenScaffold.show.
package scaffold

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
}
