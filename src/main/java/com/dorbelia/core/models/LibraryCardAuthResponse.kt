/*
 * Holds an auth reply's token and validity flag, either of which may be absent.
 */
package com.dorbelia.core.models

data class LibraryCardAuthResponse(
    val token: String?,
    val valid: Boolean?
)
