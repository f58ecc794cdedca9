package routes

/** Route names of the account area's screens that ClickAction opens. */
object LabelKeys {
    const val COMMUNITY_ROUTE = "community"
    const val SETTINGS_ROUTE = "settings"
    const val PROFILE_ROUTE = "profile"
    const val HELP_ROUTE = "help"

    /** The Home lists' see-all screens (ClickAction 20 to 22): the loans, the reservations, My list. */
    const val LINK_ACCOUNT_ROUTE = app.navigation.Routes.LIBRARY
    const val IMPORT_ROUTE = app.navigation.Routes.RESERVATIONS
    const val ADD_LOAN_ROUTE = app.navigation.Routes.DETAILS

    /** The sign-in navigation's root graph, where LoginScreens' NavHost starts (AppNavGraph kind 0). */
    const val screenLabel = "sign_in"

    /** Where the login screen's effect sends the user after an anonymous sign-in error (app.login.LogMessageEffect): the sign-in graph's root. */
    const val defaultLabel = screenLabel
}
