/*
 * Narrows the loader's books to those marked true in the click map and fetches organization click
 * maps for them. It emits a triple of library ids, the narrowed books and those maps. When no book
 * is click-based it skips the fetch and emits the triple with an empty map at once.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ClickStatusFilter(private val loader: ShelfRepository.LibraryShelfLoader<*, *>,
      val libraryIdsIncludingParents:
      List<String>) :
      Function<Map<String, Boolean>, ObservableSource<Triple<List<String>, List<IBookIsbnAndType>,
            Map<String, Map<String, Boolean>>>>> {
   override fun apply(isClickMap: Map<String, Boolean>
   ) : ObservableSource<Triple<List<String>,List<IBookIsbnAndType>, Map<String, Map<String, Boolean>>>> {

      val isbnAndTypes = loader.isbns.filter {
         // A book whose isbn is missing from the map counts as not click-based, because null is
         // not true.
         isClickMap[it.isbn] == true
      }

      return if (isbnAndTypes.isEmpty()) {
         Observable.just(Triple(libraryIdsIncludingParents, isbnAndTypes, emptyMap()))
      } else {
         loader.repository.fetchOrganizationClickMaps(libraryIdsIncludingParents, isbnAndTypes)
               .map(ClickStatusTripleMapper(this, isbnAndTypes))

      }
   }
}
