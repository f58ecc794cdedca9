package navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * What the profile header's back button does: the screen that shows the header hands it in, and
 * the header passes its nav controller and the back stack entry shown when the click came.
 */
fun interface NavBridge {
    fun navigateBack(navController: NavController, entry: NavBackStackEntry?)
}
