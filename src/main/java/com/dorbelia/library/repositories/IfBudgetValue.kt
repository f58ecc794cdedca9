/*
 * Emits the stored value when the flag is true and an empty string otherwise.
 */
package com.dorbelia.library.repositories

import io.reactivex.functions.Function

internal class IfBudgetValue(private val value: String) : Function<Boolean, String> {
    override fun apply(hasBudget: Boolean): String {
        if (hasBudget) {
            return value
        }
        return ""
    }
}
