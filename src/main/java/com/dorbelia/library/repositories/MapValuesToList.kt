/*
 * Drops the keys of a shelf map and returns its ShelfIndex values as a list, in the map's
 * iteration order.
 */
package com.dorbelia.library.repositories

import com.dorbelia.library.models.ShelfIndex
import io.reactivex.functions.Function

internal object MapValuesToList : Function<Map<String, ShelfIndex>, List<ShelfIndex>> {
    override fun apply(shelves: Map<String, ShelfIndex>): List<ShelfIndex> {
        return shelves.values.toList()
    }
}
