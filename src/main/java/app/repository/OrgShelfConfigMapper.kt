/*
 * Works as a mapper in two modes. Mode 0 turns an (organization id, age) pair into a stream of
 * that organization's shelf config, read from bookshelves/data/org_curations and passed through
 * AgeFilter for the age. Any other mode merges an array of shelf values with mergeShelves.
 */
package app.repository

import com.dorbelia.core.models.ShelfLibraryConfig

import config.ConfigFunctions
import filters.AgeFilter
import app.firestore.FirestoreStreams.observeDocument

class OrgShelfConfigMapper(val owner: ShelfRepositoryOwner, val mode: Int) :
    Kb.f_2<Any?, Any?> {

    override fun apply_2(value: Any?): Any? {
        when (mode) {
            0 -> {
                val (orgId, ageNumber) = value as Pair<String?, Number>
                // The age number is truncated, so 12.9 becomes 12; orgId must be non-null.
                val age = ageNumber.toInt()
                val firestoreRefs = owner.firestoreRefs
                return observeDocument(
                    firestoreRefs.firestore().b("bookshelves").o("data").b("org_curations").o(orgId!!),
                    ShelfLibraryConfig.Companion::fromMap
                ).k(ConfigFunctions.HAS_VALUE).n(ConfigFunctions.TO_VALUE).n(AgeFilter(age))
            }
            else -> {
                val values = value as Array<*>
                // Every element is cast to Any, so a null element throws before mergeShelves is
                // reached.
                val shelves = values.asList().map { it as Any }
                return ShelfRepositoryOwner.mergeShelves(owner, shelves)
            }
        }
    }
}
