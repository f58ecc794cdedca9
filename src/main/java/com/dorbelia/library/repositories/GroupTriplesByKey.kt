/*
 * Regroups zipped (key, material, flag) triples into a map from each key to a map of material to
 * flag.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.functions.Function

internal class GroupTriplesByKey : Function<Array<Any>, Map<String, Map<IBookIsbnAndType, Boolean>>> {
    override fun apply(list: Array<Any>): Map<String, Map<IBookIsbnAndType, Boolean>> {
        // groupBy keeps first-seen key order; a material repeated under one key keeps its last
        // flag.
        return list.map { isLibShelf -> isLibShelf as Triple<String, IBookIsbnAndType, Boolean> }
            .groupBy { triple -> triple.first }
            .mapValues { entry ->
                entry.value.map { pair ->
                    pair.second to pair.third
                }.toMap()
            }
    }
}
