package app.checkout.ui

import androidx.navigation.NavHostController

/** Leaves the paper book reader's destination: back to the screen before it. */
class ReaderNavAction(private val navController: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
