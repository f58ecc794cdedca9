/*
 * Callback for leaving the reader, chosen by actionId. Action 0 cancels the running countdown and
 * navigates to the auth route as a single-top destination. Any other id pops back to
 * paper_book_reader, keeping that destination on the stack, and then resets remaining seconds to
 * 0.
 */
package app.checkout.ui

import androidx.navigation.NavHostController
import app.navigation.Routes
import app.evmeria.EvmeRiaViewModel

class ReaderExitAction(
    private val navController: NavHostController,
    private val viewModel: EvmeRiaViewModel,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                viewModel.countdownTimer.cancel()
                val route = Routes.AUTH
                navController.navigate(route) {
                    launchSingleTop = true
                }
            }
            else -> {
                navController.popBackStack("paper_book_reader", false)
                viewModel.remainingSeconds.value = 0L
            }
        }
    }
}
