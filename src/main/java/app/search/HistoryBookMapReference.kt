/*
 * Adapts HistoryBook.fromMap to a function of a document map and id.
 */
package app.search

import com.dorbelia.core.models.HistoryBook

// Function reference to HistoryBook.fromMap(map, id)
class HistoryBookMapReference : (Map<String?, Any?>, String) -> HistoryBook? {
    override fun invoke(p1: Map<String?, Any?>, p2: String) = HistoryBook.fromMap(p1, p2)
}
