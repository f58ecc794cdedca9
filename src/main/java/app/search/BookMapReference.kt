/*
 * Adapts Book.fromMap to a two-argument function over a document map and id.
 */
package app.search

import com.dorbelia.core.models.Book

// Function reference to Book.fromMap(map, id)
class BookMapReference : (Map<String?, Any?>, String) -> Book? {
    /**
     * Casts the key type to non-null String before calling fromMap.
     */
    override fun invoke(p1: Map<String?, Any?>, p2: String): Book? = Book.fromMap(p1 as Map<String, Any?>, p2)
}
