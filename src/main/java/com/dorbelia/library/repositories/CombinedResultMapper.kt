/*
 * Builds the combineLatest result by casting each latest value back to a book/flag pair and
 * appending it after the click-budget pairs, alongside the library ids.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.functions.Function

class CombinedResultMapper(
        private val pairs: List<Pair<IBookIsbnAndType, Boolean>>,
        private val libraryIdsIncludingParents: List<String>
) : Function<Array<Any?>, Pair<List<Pair<IBookIsbnAndType, Boolean>>, List<String>>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(it: Array<Any?>): Pair<List<Pair<IBookIsbnAndType, Boolean>>, List<String>> {
        // Order follows the observable list, so latest values [p1,p2] with click-budget pairs [c]
        // give [c,p1,p2].
        return it.toList().map { element -> element as Pair<IBookIsbnAndType, Boolean> }.let {
            Pair<List<Pair<IBookIsbnAndType, Boolean>>, List<String>>(pairs + it, libraryIdsIncludingParents)
        }
    }
}
