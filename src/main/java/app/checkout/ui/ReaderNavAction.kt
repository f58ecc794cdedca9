package app.checkout.ui

import androidx.navigation.NavHostController

/** The reader page's done: on to the session's checkout destination (the reader page is the graph's start, so popping left it in place). */
class ReaderNavAction(private val navController: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.navigate(app.navigation.Routes.CHECKOUT)
    }
}
