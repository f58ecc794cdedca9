/*
 * Turns one invoked value into a navigation step or a call to next, depending on the kind fixed at
 * construction. The two-argument constructor always sets kind 2.
 */
package app.library.screens

import androidx.navigation.NavController
import app.profile.ProfileUpdate
import app.ui.util.LibraryScreens
import app.ui.util.OrganizationScreens

/**
 * Navigation callback: pops the back stack, opens a route or forwards the value to the next callback.
 */
class NavCallback : (Any?) -> Unit {
    val kind: Int
    val navigator: NavController
    val next: (Any?) -> Any?

    @Suppress("UNCHECKED_CAST")
    constructor(navigator: NavController, next: Function1<*, *>, kind: Int) {
        this.kind = kind
        this.navigator = navigator
        this.next = next as (Any?) -> Any?
    }

    @Suppress("UNCHECKED_CAST")
    constructor(next: Function1<*, *>, navigator: NavController) {
        kind = 2
        this.next = next as (Any?) -> Any?
        this.navigator = navigator
    }

    override fun invoke(res: Any?) {
        when (kind) {
            // Kinds 0 and 1 behave the same. res must be a non-null Boolean, or the cast throws.
            0, 1 -> if (res as Boolean) {
                navigator.popBackStack()
            } else {
                next(null)
            }
            2 -> {
                val orgId = res as String
                // next is called before navigate, so it receives false ahead of the route change.
                // Every {orgId} placeholder in the route takes the id.
                next(false)
                navigator.navigate(OrganizationScreens.ORG_ROUTE.replace("{orgId}", orgId))
            }
            else -> {
                val update = res as ProfileUpdate
                // Entries are matched by their position in the enum.
                when (update.ordinal) {
                    0 -> navigator.navigate(LibraryScreens.HOME)
                    3, 6 -> next(update)
                    4 -> navigator.navigate(LibraryScreens.SETTINGS)
                }
            }
        }
    }
}
