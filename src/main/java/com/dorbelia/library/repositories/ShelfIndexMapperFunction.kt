/*
 * Adapts ShelfIndex.Mapper into a two-argument function type, passing both arguments straight to
 * fromJSON.
 */
package com.dorbelia.library.repositories

import com.dorbelia.library.models.ShelfIndex

class ShelfIndexMapperFunction(private val mapper: ShelfIndex.Mapper) :
      (Map<String, Any>, String) -> ShelfIndex {
   override fun invoke(p1: Map<String, Any>, p2: String) = mapper.fromJSON(p1, p2)
}
