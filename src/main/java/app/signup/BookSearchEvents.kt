package app.signup

import app.dorbelia.prefs.AppLogger
import app.ui3.LoginViewState

/** Notes the book the user searched for on the sign-up search step (the query the step accepted). */
fun LoginViewState.onBookSearched(query: String) {
    AppLogger.logDebug("SignUp", "Book searched: $query")
}
