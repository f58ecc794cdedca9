/*
 * Keeps the click-budget results whose flag is false and requests per-library material
 * availability for those books plus the books given as having no budget. Each availability map is
 * logged for timing and then packed into a triple with the click-budget results and library ids.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ClickBudgetFilter(
      val resolver: ClickBudgetResolver,
      val libraryIdsIncludingParents: List<String>,
      val remainingIsbns: List<IBookIsbnAndType>) :
      Function<List<Pair<IBookIsbnAndType, Boolean>>, ObservableSource<Triple<List<Pair<IBookIsbnAndType,
            Boolean>>, Map<String, Map<IBookIsbnAndType, Boolean>>,
            List<String>>>> {
   override fun apply(clickBudgetRes: List<Pair<IBookIsbnAndType, Boolean>>
   ): ObservableSource<Triple<List<Pair<IBookIsbnAndType, Boolean>>,
         Map<String, Map<IBookIsbnAndType, Boolean>>, List<String>>> {

      // Only false-flagged books go on to the availability check; for example [(A,true),(B,false)]
      // yields [B].
      val licIsbns = clickBudgetRes.filterNot { it.second }
            .map { it.first }
            .toList()

      return resolver.repository.fetchMaterialAvailabilityByLibrary(libraryIdsIncludingParents,
            licIsbns + remainingIsbns)
            .doOnNext(LicenseTimingLogger(this))
            .map(LicenseTripleMapper(this, clickBudgetRes))
   }
}
