/*
 * Adapts MaxBudget.Mapper to a plain two-argument function, passing the JSON map and key straight
 * to fromJSON.
 */
package com.dorbelia.library.repositories

import com.dorbelia.library.models.MaxBudget

internal class BudgetJsonMapperRef(private val mapper: MaxBudget.Mapper) : (Map<String, Any?>, String) -> MaxBudget {
    override fun invoke(json: Map<String, Any?>, key: String) = mapper.fromJSON(json, key)
}
