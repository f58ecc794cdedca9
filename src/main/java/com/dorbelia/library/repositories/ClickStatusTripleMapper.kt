/*
 * Packs fetched organization click maps into the triple that ClickStatusFilter emits, taking the
 * library ids from the filter and the narrowed book list given at construction.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.functions.Function

class ClickStatusTripleMapper(
      private val filter: ClickStatusFilter,
      private val isbnAndTypes: List<IBookIsbnAndType>) :
      Function<Map<String, Map<String, Boolean>>,
            Triple<List<String>, List<IBookIsbnAndType>, Map<String, Map<String, Boolean>>>> {
   override fun apply(clickStatuses: Map<String, Map<String, Boolean>>) =
         Triple(filter.libraryIdsIncludingParents, isbnAndTypes, clickStatuses)
}
