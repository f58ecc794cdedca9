package app.navigation

/** The route that MultiLambda kind 18 opens for the library-card option (LoginProvider ordinal 4): the library-card sign-in. */
object AppRoutes {
    const val AccountOptions = app.ui.support.LabelKeys.CARD_SIGN_IN
}
