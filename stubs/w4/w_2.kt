// Stand-in for navigation's NavDestination companion under the R8 name w4.w_2: c = hierarchy (the destination, then its parents).
package w4

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

object w_2 {
    @JvmStatic fun c(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
