package common

/** A navigation action on [navController]; [kind] 2: back (the paper-book screen's onBack). */
class NavControllerAction(private val navController: androidx.navigation.NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> navController.popBackStack()
        }
    }
}
