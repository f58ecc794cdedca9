package com.dorbelia.core.models

/**
 * The answer of LibraryCards-search_libraries: whether the card number and PIN matched, and the
 * libraries (organizations) that issued the card.
 */
class SearchAffiliationsResult(
    val success: Boolean,
    val cards: List<Organization>,
) {
    companion object {
        const val SUCCESS = "success"
        const val LIBRARIES = "libraries"

        /** Each library entry carries its own "id"; entries that are not maps are skipped. */
        @Suppress("UNCHECKED_CAST")
        fun fromMap(data: Map<String, Any?>, key: String): SearchAffiliationsResult {
            val libraries = (data[LIBRARIES] as? List<*>).orEmpty()
                .filterIsInstance<Map<*, *>>()
                .map { Organization.fromMap(it as Map<String, Any?>, it["id"] as? String ?: "") }
            return SearchAffiliationsResult(data[SUCCESS] as? Boolean ?: false, libraries)
        }
    }
}
