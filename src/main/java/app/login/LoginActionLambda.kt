package app.login

import app.account.LoginProvider

/** A provider button's tap on the login screen: hands its provider (kind 11 library card, 12 Google, 13 Microsoft) to [onLogin]. */
class LoginActionLambda(private val kind: Int, private val onLogin: (LoginProvider) -> Unit) : () -> Unit {
    override fun invoke() = onLogin(
        when (kind) {
            11 -> LoginProvider.LibraryCard
            12 -> LoginProvider.Google
            else -> LoginProvider.Microsoft
        }
    )
}
