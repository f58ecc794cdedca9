package app.navigation.actions

import androidx.navigation.NavController

/** Goes to a route of [navController]'s graph; [kind] 7: the paper-book reader's next route (given to it as a String). */
class RouteCallback(private val navController: NavController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(route: Any?) {
        when (kind) {
            7 -> navController.navigate(route as String)
        }
    }
}
