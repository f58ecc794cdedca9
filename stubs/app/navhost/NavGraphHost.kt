// Stand-in for navigation-compose's NavHost(navController, startDestination, ..., builder) under the renamed name app.navhost.NavGraphHost.show.
package app.navhost

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

object NavGraphHost {
    /**
     * NavHost with the composer and masks passed by hand: [builder] registers the destinations and
     * the host starts at [startDestination]; a set bit of [default] keeps that slot's default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun show(
        navController: Any, startDestination: String, modifier: Any?, contentAlignment: Any?, route: String?,
        enterTransition: Any?, exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?,
        sizeTransform: Any?, builder: Function1<*, *>, composer: Any?, changed: Int, changed1: Int, default: Int,
    ) {
        val register = builder as Function1<NavGraphBuilder, Any?>
        NavHost(navController as NavHostController, startDestination, modifier = if (default and 4 != 0) null else modifier,
            route = if (default and 16 != 0) null else route) { register(this) }
    }
}
