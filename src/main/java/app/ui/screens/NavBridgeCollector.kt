/*
 * A suspend function object that forwards each current back stack entry of the controller, with
 * state, to onBackStackEntry.
 */
package app.ui.screens

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

// Collects the back stack entries of the nav controller.
internal class NavBridgeCollector(
    val state: State<NavBackStackEntry?>,
    val navController: NavController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This collect never ends by itself; invoke returns only on cancellation.
        navController.currentBackStackEntryFlow.collect { entry ->
            onBackStackEntry(navController, state, entry)
        }
    }
}
