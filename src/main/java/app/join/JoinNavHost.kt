/*
 * Registers four destinations on a navigation graph builder: the join-code route, reservation, the
 * navigation screen and a further screen content. Each content object is built from the shared
 * state holders (codeInput, errorInput, dataStore, userDetails and so on), passed into L0.a_2 with
 * its own fixed number, and handed to w6.H_2.c with its route name.
 */
package app.join

import D0.a0_2
import app.obderex.ScreenContentLambda2
import errors.ErrorState
import app.groups.ui.NavScreenContent
import routes.LogEvent
import app.ui.screens.ReservationScreenContent
import app.garrario.GarraRioViewModel

class JoinNavHost(
    val navController: GarraRioViewModel,
    val sessionState: androidx.navigation.NavHostController,
    val coroutineScope: Lc.e_2,
    val startDestination: String,
    val codeInput: a0_2,
    val errorInput: a0_2,
    val dataStore: L0.a_2,
    val userDetails: ErrorState,
    val pendingCode: a0_2,
    val onSignOut: () -> Any?,
    val busyState: a0_2,
) : (androidx.navigation.NavGraphBuilder) -> Unit {
    override fun invoke(builder: androidx.navigation.NavGraphBuilder) {
        // The constructor that takes the view model first sets routeId 0 in JoinScreenRoutes, so
        // this destination renders the join screen inside a bottom sheet.
        val garraRioRoute = JoinScreenRoutes(
            navController, sessionState, coroutineScope, startDestination, codeInput, errorInput, dataStore, userDetails
        )
        w6.H_2.c(builder, "join_codes", L0.a_2(1950528935, garraRioRoute, true))
        val reservationContent = ReservationScreenContent(
            sessionState, pendingCode, navController, onSignOut, coroutineScope, codeInput, busyState, errorInput,
            dataStore, userDetails
        )
        val reservationLambda = L0.a_2(-180177840, reservationContent, true)
        w6.H_2.c(builder, LogEvent.RESERVATION, reservationLambda)
        val navContent = NavScreenContent(errorInput, dataStore, userDetails, 1)
        val navLambda = L0.a_2(-1837286097, navContent, true)
        w6.H_2.c(builder, LogEvent.NAV_SCREEN, navLambda)
        val screenContent = ScreenContentLambda2(errorInput, dataStore, userDetails, pendingCode, onSignOut, navController)
        val screenLambda = L0.a_2(800572942, screenContent, true)
        w6.H_2.c(builder, LogEvent.SCREEN_CONTENT, screenLambda)
    }
}
