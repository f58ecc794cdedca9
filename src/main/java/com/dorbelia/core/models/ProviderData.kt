/*
 * Pairs a display name and email with the AuthProvider they belong to.
 */
package com.dorbelia.core.models

data class ProviderData(
    val displayName: String,
    val email: String,
    val provider: AuthProvider
)
