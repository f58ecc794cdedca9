/*
 * Turns a uid into the query on that user's "history" collection, given "added" and 10, with
 * HistoryBook.fromMap passed to mapObserved.
 */
package app.repository

import app.ui.compose.mapObserved
import com.dorbelia.core.models.HistoryBook

class HistoryFetcher(private val repository: AccountRepository) : Kb.f_2<String, Any?> {
    override fun apply_2(uid: String): Any? =
        repository.firestoreRefs.userDocument(uid)
            .collection("history")
            .g("added")
            .e(10L)
            .mapObserved(HistoryBook.Companion::fromMap)
}
