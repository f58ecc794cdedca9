/*
 * Lists loan providers with their wire strings, found by case-insensitive lookup.
 */
package com.dorbelia.core.models

import java.util.Locale

enum class LoanProvider(val value: String) {
    Free("free"),
    Premium("premium"),
    KFond("k-fond"),
    Click("click"),
    Package("package"),
    Bokbasen("bokbasen"),
    Selection("selection");

    companion object {
        /**
         * Compares lowercased with Locale.US, so "K-Fond" finds KFond; null or unknown input gives
         * null.
         */
        fun from(value: String?): LoanProvider? {
            return LoanProvider.values()
                .firstOrNull { it.value.lowercase(Locale.US) == value?.lowercase(Locale.US) }
        }
    }

    val showExpiryDate: Boolean
     get() {
         return when(this){
             Click, KFond, Package, Selection ->  true
             else -> false
         }
     }
}
