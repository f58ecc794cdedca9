package com.dorbelia.library.profile.settings

/** The outcome of a Google sign-in started from the settings screens. */
sealed class LoginResult {
    /** A user who has an account: [active] is whether they are now signed in with it. */
    data class OnboardedUser(val active: Boolean) : LoginResult()

    /** The sign-in did not go through. */
    data object Failed : LoginResult()
}
