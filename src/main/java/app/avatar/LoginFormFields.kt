package app.avatar

import app.ui3.LoginViewState

/**
 * The login form's fields under the names FormStateUpdater writes them by: the school is the organization search
 * text (orgQuery), the username the e-mail the user signs in with.
 */
internal fun LoginViewState.copy(school: String? = null, username: String? = null): LoginViewState =
    copy(orgQuery = school ?: orgQuery, email = username ?: email)
