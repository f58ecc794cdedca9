/*
 * Wraps an availability map into the triple that HasLicenceCombiner expects when no click budget
 * applied, with an empty click-budget list and the library ids captured at construction.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.functions.Function

class EmptyBudgetTripleMapper(private val libraryIdsIncludingParents: List<String>) :
   Function<Map<String, Map<IBookIsbnAndType, Boolean>>,
         Triple<List<Pair<IBookIsbnAndType, Boolean>>,
               Map<String, Map<IBookIsbnAndType, Boolean>>, List<String>>> {
   override fun apply(hasLicences: Map<String, Map<IBookIsbnAndType, Boolean>>) =
      Triple(emptyList<Pair<IBookIsbnAndType, Boolean>>(), hasLicences,
         libraryIdsIncludingParents)

}
