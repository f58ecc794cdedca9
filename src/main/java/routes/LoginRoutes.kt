package routes

/** The routes of the login screen's navigation; LoginFragment starts at loginRoute unless told otherwise. */
object LoginRoutes {
    const val loginRoute = "login"
}
