/*
 * Lists the supported countries by lowercase code and maps any other code, or null, to
 * NotSupported.
 */
package com.dorbelia.core.models

@Suppress("unused")
enum class Country(val code: String) {
    Dk("dk"),
    No("no"),
    Fi("fi"),
    De("de"),
    Se("se"),
    NotSupported("");

    companion object {
        fun from(value: String?) =
            if (value != null) {
                // Matching ignores case, so "SE" gives Se.
                Country.entries.find { it.code.equals(value, ignoreCase = true) } ?: NotSupported
            } else {
                NotSupported
            }
    }
}
