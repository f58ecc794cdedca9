/*
 * Adapts ShelfIndex.Mapper to a two-argument function, casting the JSON map to non-null values
 * before calling fromJSON.
 */
package com.dorbelia.library.repositories

import com.dorbelia.library.models.ShelfIndex

internal class ShelfIndexJsonMapperRef(private val mapper: ShelfIndex.Mapper) : (Map<String, Any?>, String) -> ShelfIndex {
    override fun invoke(json: Map<String, Any?>, key: String) = mapper.fromJSON(json as Map<String, Any>, key)
}
