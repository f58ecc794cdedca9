/*
 * Carries a single flag saying whether the user is signed in.
 */
package com.dorbelia.library.models

data class AuthStatus(
    val isAuthenticated: Boolean
)
