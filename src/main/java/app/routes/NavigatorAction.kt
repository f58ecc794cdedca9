package app.routes

import app.navigation.Navigator

/** A header's back action: goes back one destination in [navigator]. */
class NavigatorAction(private val navigator: Navigator, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator.popBackStack()
    }
}
