package app.account

/** The route the account screen opens on when the shell sends the user to link an account. */
object LabelKeys {
    const val startDestination = "account_link"
}
