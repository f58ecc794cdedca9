package app.login.ui

import androidx.navigation.NavController

/** Back inside the search tab (kind 4): leaves the current page of its own navigation, e.g. the results for the search page. */
class BackActionLambda(private val navController: NavController, private val bookViewModel: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any = navController.popBackStack()
}
