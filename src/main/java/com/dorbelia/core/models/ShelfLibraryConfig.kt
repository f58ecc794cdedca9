package com.dorbelia.core.models

/**
 * An organization's curation of front-page shelves (bookshelves/data/org_curations/<org id>):
 * the curated shelf sets shown in library (Danish) projects and in education projects, each set
 * for an age range, in order.
 */
data class ShelfLibraryConfig(
    override val id: String,
    val libraryShelves: List<OrganizationCurationShelves>,
    val educationShelves: List<OrganizationCurationShelves>,
) : Mappable {

    companion object {
        const val LIBRARY_SHELVES = "library_shelves"
        const val EDUCATION_SHELVES = "education_shelves"

        fun fromMap(data: Map<String, Any>, key: String) = ShelfLibraryConfig(
            id = key,
            libraryShelves = curationShelves(data[LIBRARY_SHELVES]),
            educationShelves = curationShelves(data[EDUCATION_SHELVES]),
        )

        /** The shelf sets of a map keyed by set id, or of a list (keyed by position); none for anything else. */
        @Suppress("UNCHECKED_CAST")
        private fun curationShelves(value: Any?): List<OrganizationCurationShelves> = when (value) {
            is Map<*, *> -> value.mapNotNull { (key, set) ->
                (set as? Map<String, Any?>)?.let { OrganizationCurationShelves.fromMap(it, key.toString()) }
            }
            is List<*> -> value.mapIndexedNotNull { index, set ->
                (set as? Map<String, Any?>)?.let { OrganizationCurationShelves.fromMap(it, index.toString()) }
            }
            else -> emptyList()
        }
    }
}
