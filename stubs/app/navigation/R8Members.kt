// Stand-in for the R8 member name of NavBackStackEntry that app.navigation reads: b, its destination.
package app.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

val NavBackStackEntry.b: NavDestination
    get() = destination
