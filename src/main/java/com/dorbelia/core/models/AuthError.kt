package com.dorbelia.core.models

/** Why signing in or changing an account failed, with the sign-in service's message. */
sealed class AuthError(message: String?) : Exception(message) {
    class UserNotFound(message: String?) : AuthError(message)
    class InvalidCredentials(message: String?) : AuthError(message)
    class InvalidEmail(message: String?) : AuthError(message)
    class UserCollision(message: String?) : AuthError(message)
    class BadPassword(message: String?) : AuthError(message)
    class EmailAttempt(message: String?) : AuthError(message)
    class RecentLoginRequired(message: String?) : AuthError(message)
    class Other(message: String?) : AuthError(message)
    class Unknown(message: String?) : AuthError(message)
}
