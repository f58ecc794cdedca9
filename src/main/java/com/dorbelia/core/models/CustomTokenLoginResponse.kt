/*
 * Result of a custom-token login call, read from a loosely typed response.
 */
package com.dorbelia.core.models

data class CustomTokenLoginResponse(
    val success: Boolean,
    val token: String?,
    val message: String?,
    val isNewUser: Boolean,
    val code: String?
) {
    companion object {
        /**
         * Any field that is missing or of another type becomes null, and both flags fall back to
         * false. A non-map input gives success = false with every string null.
         */
        fun from(data: Any?): CustomTokenLoginResponse {
            val map = data as? Map<*, *>
            return CustomTokenLoginResponse(
                success = map?.get("success") as? Boolean ?: false,
                token = map?.get("token") as? String,
                message = map?.get("message") as? String,
                isNewUser = map?.get("isNewUser") as? Boolean ?: false,
                code = map?.get("code") as? String
            )
        }
    }
}
