package com.dorbelia.core.models

/**
 * An organization's curation of front-page shelves (bookshelves/data/org_curations/<org id>):
 * the shelf ids shown in library (Danish) projects and in education projects, in order.
 */
data class ShelfLibraryConfig(
    override val id: String,
    val libraryShelves: List<String>,
    val educationShelves: List<String>,
) : Mappable {

    companion object {
        const val LIBRARY_SHELVES = "library_shelves"
        const val EDUCATION_SHELVES = "education_shelves"

        fun fromMap(data: Map<String, Any>, key: String) = ShelfLibraryConfig(
            id = key,
            libraryShelves = (data[LIBRARY_SHELVES] as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
            educationShelves = (data[EDUCATION_SHELVES] as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
        )
    }
}
