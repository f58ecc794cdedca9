/*
 * Stores the cached licence map, keyed by isbn, in the shared licenceMap reference and decides
 * whether anything needs fetching. If every cached entry is true it emits that map directly.
 * Otherwise it fetches the library organizations and passes them, with the isbns marked false, to
 * BokBasenIdAvailability, logging timing on each result.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref
import org.joda.time.Instant

class LicenceCacheFetcher(
        val repository: ShelfRepository,
        val licenceMap: Ref.ObjectRef<Map<String, Boolean>?>,
        val start: Instant,
        val deltaTime: Ref.ObjectRef<Instant?>
) : Function<Pair<Map<IBookIsbnAndType, Boolean>, List<String>>, ObservableSource<Map<String, Boolean>>> {
    override fun apply(pair: Pair<Map<IBookIsbnAndType, Boolean>, List<String>>): ObservableSource<Map<String, Boolean>> {
        val (cachedLicenceMap, libraryIdsIncludingParents) = pair
        // If two cached keys share an isbn, toMap keeps the value of the last one.
        this.licenceMap.element = cachedLicenceMap.map { (k, v) -> k.isbn to v }.toMap()

        val missingLicences = cachedLicenceMap.filterValues { !it }.keys
        val block = missingLicences.map { it.isbn }.toList()

        return if (block.isEmpty()) {
            Observable.just(this.licenceMap.element)
        } else {
            this.repository.fetchBokbasenLibraryOrgs(libraryIdsIncludingParents)
                    .flatMap(BokBasenIdAvailability(this, block))
                    .doOnNext(DeltaTimeLogger(this))
        }
    }

}
