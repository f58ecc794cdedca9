package k6

/** The login fragment's start route under the name NavigateStartCoroutine opens it with (its own default: the login screen). */
object LabelKeys {
    const val START_DESTINATION_ROUTE = routes.LoginRoutes.loginRoute
}
