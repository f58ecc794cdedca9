package app.routes

import app.navigation.Navigator

/** Opens the route it is given (a resolved join code's destination) in [navigator]. */
class NavigatorCallback(private val navigator: Navigator, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(route: Any?) {
        navigator.navigate(route as String)
    }
}
