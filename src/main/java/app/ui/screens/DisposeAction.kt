package app.ui.screens

import androidx.navigation.NavController

/** Undoes an effect's registration when the effect leaves: kind 1 removes [listener] from [navController]. */
class DisposeAction(
    private val navController: NavController,
    private val listener: NavController.OnDestinationChangedListener,
    private val kind: Int,
) : D0.H_2 {
    override fun a() {
        navController.removeOnDestinationChangedListener(listener)
    }
}
