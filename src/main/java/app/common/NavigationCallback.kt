package app.common

import androidx.navigation.NavController

/**
 * A result handed on from a screen of [navController]'s graph, chosen by [kind]: 9, a paper-book
 * checkout made on the book screen ([owner] is its view model) goes to [callback] and the screen
 * closes; 16, a group made on the create-group screen goes to [owner] and [callback] (both take
 * it) and the screen closes.
 */
class NavigationCallback(
    private val owner: Any?,
    private val navController: NavController,
    private val callback: Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        navController.popBackStack()
        if (kind == 16) (owner as (Any?) -> Any?)(value)
        (callback as (Any?) -> Any?)(value)
    }
}
