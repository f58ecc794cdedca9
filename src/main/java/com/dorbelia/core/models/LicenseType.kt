/*
 * Resolves a type string to Trial or Premium, ignoring case under US locale rules; null or
 * unmatched input yields null.
 */
package com.dorbelia.core.models

import java.util.Locale

enum class LicenseType(val value: String) {
    Trial("trial"), Premium("premium");

    companion object {
        fun from(value: String?): LicenseType? = when {
            value == null -> null
            else -> entries.firstOrNull {
                it.value.lowercase(Locale.US) == value.lowercase(Locale.US)
            }
        }
    }
}
