package app.groups.actions

import androidx.navigation.NavController

/** A group screen's action on [navController], chosen by [kind]; 0: back, telling [callback] that no group was made (null). */
class GroupNavAction(private val callback: Function1<*, *>, private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
        @Suppress("UNCHECKED_CAST") (callback as (Any?) -> Any?)(null)
    }
}
