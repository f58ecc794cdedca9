package app.login

/** Routes of the sign-in navigation that the back handler checks: its root and the login screen. */
object LabelKeys {
    const val rootKey = "root"
    const val loginKey = "login"
}
