/*
 * Holds a signed-in account's identity, profile and provider data, with hand-written equality and
 * hashing that keep to the same field set so equal users always hash alike.
 */
package com.dorbelia.core.models

import android.net.Uri

data class User(
    val uid: String,
    val displayName: String,
    val photoURL: Uri,
    val email: String,
    val isEmailVerified: Boolean,
    val providerData: List<ProviderData>,
    val isNewUser: Boolean,
    val providerProfile: Map<String, Any>? = null,
    val role: AuthRole = AuthRole.None,
    val isAnonymous: Boolean = false
) {
    /**
     * Equality is decided by the same fields as the hash. providerProfile and isAnonymous are outside it,
     * so users differing only there compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is User) return false
        // Roles are compared by their weight, so two AuthRole values sharing a weight count as the
        // same here.
        return uid == other.uid &&
            displayName == other.displayName &&
            photoURL == other.photoURL &&
            email == other.email &&
            isEmailVerified == other.isEmailVerified &&
            providerData == other.providerData &&
            isNewUser == other.isNewUser &&
            role.weight == other.role.weight
    }
    override fun hashCode(): Int {
        var result: Int = uid.hashCode()
        result = (31 * result) + displayName.hashCode()
        result = (31 * result) + photoURL.hashCode()
        result = (31 * result) + email.hashCode()
        result = (31 * result) + isEmailVerified.hashCode()
        result = (31 * result) + providerData.hashCode()
        result = (31 * result) + isNewUser.hashCode()
        // Adding role.weight directly mirrors the weight comparison in equals.
        return (31 * result) + role.weight
    }
}
