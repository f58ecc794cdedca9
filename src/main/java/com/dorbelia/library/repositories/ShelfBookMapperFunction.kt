/*
 * Adapts ShelfBook.Mapper into a two-argument function that returns a possibly null ShelfBook,
 * forwarding the map and string unchanged.
 */
package com.dorbelia.library.repositories

import com.dorbelia.library.models.ShelfBook

class ShelfBookMapperFunction(private val mapper: ShelfBook.Mapper) :
        (Map<String, Any>, String) -> ShelfBook? {
    override fun invoke(p1: Map<String, Any>, p2: String): ShelfBook? {
        return mapper.fromJSON(p1, p2)
    }
}
