// Stand-in for navigation-compose NavHost under the renamed name scaffold.ProfileScaffold.
package scaffold

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

object ProfileScaffold {
    /**
     * NavHost as decompiled code calls it: [navController] shows the graph that [builder] registers,
     * starting at [startDestination]; the modifier, alignment, route and transition slots are left
     * to their defaults, as are the composer and flags.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun draw(
        navController: Any, startDestination: String, modifier: Any?, contentAlignment: Any?, route: String?,
        enterTransition: Any?, exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?,
        sizeTransform: Any?, builder: Function1<*, *>, composer: Any?, changed: Int, changed1: Int, default: Int,
    ) {
        val register = builder as Function1<NavGraphBuilder, Any?>
        NavHost(navController as NavHostController, startDestination, route = route) { register(this) }
    }
}
