/*
 * Parses a filters response made of a validity flag and a raw filters array, kept unparsed.
 */
package com.dorbelia.core.models

import app.dorbelia.prefs.AppLogger
import org.json.JSONArray
import org.json.JSONObject

class UserFiltersResult(
    val hasValidFilters: Boolean,
    val filters: JSONArray
) {
    companion object {
        const val HAS_VALID_FILTERS = "hasValidFilters"
        const val FILTERS = "filters"

        /**
         * Unlike UserFiltersData, a missing or mistyped field is logged and rethrown, so callers
         * must handle the exception.
         */
        fun fromJSON(json: JSONObject): UserFiltersResult = try {
            UserFiltersResult(
                hasValidFilters = json.getBoolean(HAS_VALID_FILTERS),
                filters = json.getJSONArray(FILTERS)
            )
        } catch (e: Exception) {
            AppLogger.logError("UserFiltersAvailableOnlyResult", "fromMap err: ${e.message}"); throw e
        }
    }
}
