/*
 * Reads a curation entry from a map stored under a given key. The entry holds three shelf id lists
 * (standard, collection and theme) and an age range. A missing shelves map or list yields empty
 * lists rather than failing.
 */
package com.dorbelia.core.models

import app.dorbelia.prefs.DataUtils

class OrganizationCurationShelves(
    override val id: String,
    val ageRange: IntRange,
    val standardShelfIds: List<String>,
    val collectionShelfIds: List<String>,
    val themeShelfIds: List<String>
) : Mappable {
    companion object {
        const val SHELVES = "shelves"
        const val STANDARD = "standard"
        const val COLLECTION = "collection"
        const val THEME = "theme"
        const val AGERANGE = "age_range"

        fun fromMap(data: Map<String, Any?>, key: String): OrganizationCurationShelves {
            val shelves = data[SHELVES] as? Map<String, Any?>
            val ageRange = data[AGERANGE] as? Map<String, Any?>
            // Each bound falls back on its own when its entry is absent or converts to null. No
            // age_range at all gives 0..1000; a from that converts to 5 with no to gives 5..1000.
            val ageRangeSubclass = IntRange(
                DataUtils.toInteger(ageRange?.get("from"))?.toInt() ?: 0,
                DataUtils.toInteger(ageRange?.get("to"))?.toInt() ?: 1000
            )
            val standardShelfIds = shelves?.get(STANDARD) as? List<String> ?: emptyList()
            val collectionShelfIds = shelves?.get(COLLECTION) as? List<String> ?: emptyList()
            val themeShelfIds = shelves?.get(THEME) as? List<String> ?: emptyList()
            return OrganizationCurationShelves(
                id = key,
                ageRange = ageRangeSubclass,
                standardShelfIds = standardShelfIds,
                collectionShelfIds = collectionShelfIds,
                themeShelfIds = themeShelfIds
            )
        }
    }
}
