package app.account

import com.dorbelia.core.models.User

/**
 * forceThrough defaults to false. LoginResultHandler never sets it.
 */
data class LoginResult (val user: User, val forceThrough : Boolean = false)
