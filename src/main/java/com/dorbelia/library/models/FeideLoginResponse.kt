/*
 * Result of a login attempt: a success flag with an optional token and message.
 */
package com.dorbelia.library.models

data class FeideLoginResponse(
    val success: Boolean,
    val token: String?,
    val message: String?
)
