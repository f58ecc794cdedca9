package app.login.ui

import com.dorbelia.core.models.User

/** The user's e-mail under the getter name the login rows call (LoginFormContent). */
internal fun User.getEmail(): String = email
