// Stand-in for androidx.navigation.NavOptionsBuilder under the renamed name nav.NavigationOptions: hands on to the real builder.
package nav

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class NavigationOptions(private val builder: NavOptionsBuilder) {
    fun popUpTo(id: Int, popUpToBuilder: (PopUpToBuilder) -> Unit) = builder.popUpTo(id) { popUpToBuilder(this) }

    /** launchSingleTop */
    var singleTop: Boolean
        get() = builder.launchSingleTop
        set(value) { builder.launchSingleTop = value }

    /** restoreState */
    var keepState: Boolean
        get() = builder.restoreState
        set(value) { builder.restoreState = value }
}
