/*
 * Carries the user's chosen organization, selection and loan-provider ids; fromJSON reads them
 * from an object with one array per kind, and toJSONArray writes them back as a list of single-key
 * objects.
 */
package com.dorbelia.core.models

import extensions.jsonArrayToList
import org.json.JSONArray
import org.json.JSONObject

data class UserFiltersData(
    val organizations: List<String> = listOf(),
    val selectionIds: List<String> = listOf(),
    val loanProviders: List<String> = listOf(),
) {
    companion object {
        private const val ORGANIZATIONS = "organizations"
        private const val SELECTION_IDS = "selectionIds"
        private const val LOAN_PROVIDERS = "loanProviders"
        /**
         * If any of the three arrays is missing or unreadable, the whole result falls back to
         * all-empty lists rather than keeping those that parsed.
         */
        fun fromJSON(json: JSONObject): UserFiltersData = try {
            UserFiltersData(
                organizations = json.getJSONArray(ORGANIZATIONS).jsonArrayToList(),
                selectionIds = json.getJSONArray(SELECTION_IDS).jsonArrayToList(),
                loanProviders = json.getJSONArray(LOAN_PROVIDERS).jsonArrayToList()
            )
        } catch (e: Exception) {
            UserFiltersData()
        }
    }

    /**
     * Empty lists are skipped, so a user with only organizations yields a one-element array
     * holding an object keyed by the Organizations filter key; with no ids at all it returns an
     * empty array.
     */
    fun toJSONArray(): JSONArray {
        val jsonArray = JSONArray()
        if (organizations.isNotEmpty()) {
            jsonArray.put(JSONObject().put(FilterType.Organizations.key, JSONArray(organizations)))
        }
        if (selectionIds.isNotEmpty()) {
            jsonArray.put(JSONObject().put(FilterType.Selections.key, JSONArray(selectionIds)))
        }
        if (loanProviders.isNotEmpty()) {
            jsonArray.put(JSONObject().put(FilterType.LoanProviders.key, JSONArray(loanProviders)))
        }
        return jsonArray
    }
}
