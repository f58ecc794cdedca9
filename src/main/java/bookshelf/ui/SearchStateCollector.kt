/*
 * Turns a five-argument search into a three-argument one. It fixes the query to the shelf's
 * appSearchQuery and sets the fifth argument to ratings OR shelves.
 */
package bookshelf.ui

import com.dorbelia.core.models.GenreShelf
import com.dorbelia.core.models.PreviewBook

internal class SearchStateCollector(
    private val search: suspend (String?, Map<String, PreviewBook>, Boolean, Boolean, Boolean) -> Any?,
    private val shelf: GenreShelf,
) {
    suspend operator fun invoke(
        books: Map<String, PreviewBook>,
        ratings: Boolean,
        shelves: Boolean,
    ): Any? {
        // For example, ratings false and shelves true give a fifth argument of true.
        return search(shelf.appSearchQuery, books, ratings, shelves, ratings || shelves)
    }
}
