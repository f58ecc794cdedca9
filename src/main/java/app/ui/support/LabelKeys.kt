package app.ui.support

/** Route names the screens navigate to by key. */
object LabelKeys {
    /** The search screen, opened when a search field gains focus. */
    const val focusRoute = "search"

    /** The sign-in screens of the providers that sign in inside the app. */
    const val EMAIL_SIGN_IN = "login_email"
    const val PHONE_SIGN_IN = "login_phone"
    const val CARD_SIGN_IN = "login_library_card"
}
