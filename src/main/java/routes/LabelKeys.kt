package routes

/** Route names of the account area's screens that ClickAction opens. */
object LabelKeys {
    const val COMMUNITY_ROUTE = "community"
    const val SETTINGS_ROUTE = "settings"
    const val PROFILE_ROUTE = "profile"
    const val HELP_ROUTE = "help"
    const val LINK_ACCOUNT_ROUTE = "link_account"
    const val IMPORT_ROUTE = "import"
    const val ADD_LOAN_ROUTE = "add_loan"

    /** The sign-in navigation's root graph, where LoginScreens' NavHost starts (AppNavGraph kind 0). */
    const val screenLabel = "sign_in"
}
