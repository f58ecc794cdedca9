package app.account

import com.dorbelia.core.models.User

/**
 * forceThrough defaults to false. LoginResultHandler never sets it.
 */
data class LoginResult (val user: User, val forceThrough : Boolean = false) {
    /** The signed-in user, under the name the sign-in references read. */
    val userInfo: User get() = user

    /** Whether the user goes through to the library even when new (their profile exists). */
    val hasProfile: Boolean get() = forceThrough
}
