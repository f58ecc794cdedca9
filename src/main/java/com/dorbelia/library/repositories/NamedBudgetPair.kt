/*
 * Tags each emitted MaxBudget with the stored name, giving pairs that a zip step can collect into
 * a map keyed by name.
 */
package com.dorbelia.library.repositories

import com.dorbelia.library.models.MaxBudget
import io.reactivex.functions.Function

internal class NamedBudgetPair(private val name: String) :
    Function<MaxBudget, Pair<String, MaxBudget>> {
    override fun apply(budget: MaxBudget): Pair<String, MaxBudget> {
        return Pair(name, budget)
    }
}
