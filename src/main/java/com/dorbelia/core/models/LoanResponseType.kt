/*
 * Turns a string code into a loan response kind, matching without regard to case and falling back
 * to Unavailable.
 */
package com.dorbelia.core.models

import java.util.Locale

enum class LoanResponseType(val value: String) {
    Unavailable("unavailable"),
    MonthlyLimitExceeded("monthly_limit_exceeded"),
    ConcurrentLimitExceeded("concurrent_limit_exceeded"),
    Wishable("wishable"),
    Reservable("reservable"),
    Loanable("loanable"),
    NoValidCredentials("no_valid_credentials");

    companion object {
        fun from(value: String?): LoanResponseType {
            // Both sides are lowercased with Locale.US, so "LOANABLE" gives Loanable, while null
            // or unknown text gives Unavailable.
            return entries.firstOrNull { it.value.lowercase(Locale.US) == value?.lowercase(Locale.US) } ?: Unavailable
        }
    }
}
