package tabnav

import androidx.navigation.NavController
import tabs.BottomTab

/** The tab whose graph holds the current destination, or null outside the tab graphs (login). */
fun currentTab(navController: NavController): BottomTab? {
    var destination = navController.currentDestination
    while (destination != null) {
        val id = destination.id
        BottomTab.entries.firstOrNull { it.graphId == id }?.let { return it }
        destination = destination.parent
    }
    return null
}
