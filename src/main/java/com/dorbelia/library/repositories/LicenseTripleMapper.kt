/*
 * Combines the fetched availability map with the click-budget results it was built with and the
 * filter's library ids, forming the triple that HasLicenceCombiner consumes.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.functions.Function

class LicenseTripleMapper(
      private val filter: ClickBudgetFilter,
      private val clickBudgetRes: List<Pair<IBookIsbnAndType, Boolean>>) :
      Function<Map<String, Map<IBookIsbnAndType, Boolean>>,
            Triple<List<Pair<IBookIsbnAndType, Boolean>>, Map<String, Map<IBookIsbnAndType,
                  Boolean>>, List<String>>> {
   override fun apply(hasLicences: Map<String, Map<IBookIsbnAndType, Boolean>>) =
         Triple(clickBudgetRes, hasLicences, filter.libraryIdsIncludingParents)
}
