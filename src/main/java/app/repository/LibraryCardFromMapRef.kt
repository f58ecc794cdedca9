/*
 * Adapts LibraryCard.fromMap into a function value that takes a map and an id.
 */
package app.repository

import com.dorbelia.core.models.LibraryCard

class LibraryCardFromMapRef : (Map<String, Any?>, String) -> LibraryCard? {
    override fun invoke(map: Map<String, Any?>, id: String): LibraryCard? = LibraryCard.fromMap(map, id)
}
