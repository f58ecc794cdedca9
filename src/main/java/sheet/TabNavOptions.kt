package sheet

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options for switching bottom tabs: pops back to the main graph's start destination
 * (keeping the left tab's state), opens the tab once and restores its saved state.
 */
class TabNavOptions(val startDestinationId: Int?) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // Without a start destination nothing is popped.
        if (startDestinationId != null) {
            builder.popUpTo(startDestinationId) { saveState = true }
        }
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
