/*
 * For one flag value, builds an availability observable per type and combines their latest pairs
 * into one map paired with the shelf key.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class ClickLibShelfCombiner(
    private val key: String,
    private val repository: ShelfRepository,
    private val types: List<IBookIsbnAndType>
) :
    Function<Boolean, ObservableSource<Pair<String, Map<String, Boolean>>>> {
    override fun apply(isClickLib: Boolean): ObservableSource<Pair<String, Map<String, Boolean>>> {
        return Observable.combineLatest(types.map { type ->
            if (isClickLib) {
                // When the flag is true, each type's exclusion result is negated, so an excluded
                // material maps to false.
                repository.isExcludedOnLibraryRequest(key, type.isbn)
                    .map(InvertedAvailabilityPair(type))
            } else {
                // Otherwise every entry is false and no request is made.
                Observable.just(Pair(type.isbn, false))
            }
        }) {
            // Elements arrive as an Object array and are cast back to pairs; an empty types list
            // gives combineLatest no sources, so nothing is emitted.
            Pair(
                key,
                it.map { pair -> pair as Pair<String, Boolean> }.toMap()
            )
        }
    }
}
