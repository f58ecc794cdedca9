package app.navigation

import app.account.LogEvent

/**
 * The paper-book lookup's moves (CheckoutScreenLambda's destinations): kind 4, the scan panel's go-on, opens the ISBN
 * lookup; kind 5 goes back; kind 6, from the ISBN lookup, opens the book entered by hand (the lookup routes that
 * DestinationChangedListener watches, in the order AddEvmeRiaScreen offers them).
 */
class NavLambda(private val navController: androidx.navigation.NavHostController, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any = when (kind) {
        4 -> navController.navigate(LogEvent.isbnLookupRoute)
        5 -> navController.popBackStack()
        else -> navController.navigate(LogEvent.manualLookupRoute)
    }
}
