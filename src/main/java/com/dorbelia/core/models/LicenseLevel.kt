/*
 * Maps a level string to a case ignoring case, so "COVID-19" gives Covid19, and unmatched input
 * falls back to Basic.
 */
package com.dorbelia.core.models

import java.util.Locale

enum class LicenseLevel(val type: String) {
    Trial("trial"),
    Premium("premium"),
    Basic("basic"),
    Demo("demo"),
    Covid19("covid-19");

    companion object {
        fun from(findValue: String): LicenseLevel =
            entries.firstOrNull { it.type.lowercase(Locale.US) == findValue.lowercase(Locale.US) } ?: Basic
    }
}
