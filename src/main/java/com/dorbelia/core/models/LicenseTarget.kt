/*
 * Resolves a target string to Person or Group, ignoring case under US locale rules; null or
 * unmatched input yields null.
 */
package com.dorbelia.core.models

import java.util.Locale

enum class LicenseTarget(val value: String) {
    Person("person"), Group("group");

    companion object {
        fun from(value: String?): LicenseTarget? = when {
            value == null -> null
            else -> entries.firstOrNull {
                it.value.lowercase(Locale.US) == value.lowercase(Locale.US)
            }
        }
    }
}
