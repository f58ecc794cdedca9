/*
 * Turns per-library licence maps into one stream of book/flag pairs plus library ids. Each book
 * marked licensed in a library gets an observable of that library's blacklist flag for its isbn,
 * inverted by BlacklistPairMapper. Unlicensed entries become a fixed false. combineLatest merges
 * the latest values of all of these with the click-budget results whenever any one changes, and
 * the timing logger records each emission.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref
import org.joda.time.Instant

class HasLicenceCombiner(
        val repository: ShelfRepository,
        val isbnAndTypes: List<IBookIsbnAndType>,
        val start: Instant,
        val deltaTime: Ref.ObjectRef<Instant?>
) : Function<Triple<List<Pair<IBookIsbnAndType, Boolean>>, Map<String, Map<IBookIsbnAndType, Boolean>>, List<String>>,
        ObservableSource<Pair<List<Pair<IBookIsbnAndType, Boolean>>, List<String>>>> {
    override fun apply(triple: Triple<List<Pair<IBookIsbnAndType, Boolean>>,
            Map<String, Map<IBookIsbnAndType, Boolean>>,
            List<String>>): ObservableSource<Pair<List<Pair<IBookIsbnAndType, Boolean>>, List<String>>> {
        val (clickBudgetRes, hasLicences, libraryIdsIncludingParents) = triple

        // A book licensed in several libraries adds one observable per library, so it can appear
        // more than once in the output.
        ArrayList<Observable<Pair<IBookIsbnAndType, Boolean>>>().let { licObservs ->
            hasLicences.forEach { (libraryId, licenceMapForLibrary) ->
                licObservs.addAll(licenceMapForLibrary.map { it ->
                    with(it.key) {
                        if (it.value) {
                            this@HasLicenceCombiner.repository.networkService
                                    .observeBoolean("license_availability_blacklist/$libraryId/$isbn")
                                    .map(BlacklistPairMapper(this, libraryId, this@HasLicenceCombiner))
                        } else {
                            Observable.just(Pair(this, false))
                        }
                    }
                })
            }

            // With no licence entries at all, every constructor book is reported false, followed
            // by the click-budget results; for example, books A and B give [(A,false),(B,false)]
            // plus the budget pairs.
            return if (licObservs.isEmpty()) {
                Observable.just(Pair(isbnAndTypes.map { Pair(it, false) } +
                        clickBudgetRes, libraryIdsIncludingParents))
            } else {
                // combineLatest emits nothing until every source has emitted at least once, so one
                // silent blacklist observable holds back the whole result.
                Observable.combineLatest(licObservs, CombinedResultMapper(clickBudgetRes,
                        libraryIdsIncludingParents))
                        .doOnNext(CombineLatestTimingLogger(this))
            }

        }

    }

}
