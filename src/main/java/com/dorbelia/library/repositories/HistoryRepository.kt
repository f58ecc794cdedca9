/*
 * Keeps a per-user reading history in the realtime database, with one child per ISBN under the
 * signed-in user's history node. Writes go through the realtime service keyed by ISBN, so adding
 * the same book again overwrites its entry. Reads stream the node ordered by last_open and are
 * re-sorted here into a most-recent-first list.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.Mappable
import com.dorbelia.core.repositories.HistoryBookRepository
import com.dorbelia.library.models.HistoryBook
import com.dorbelia.services.services.FirebaseAuthService
import com.dorbelia.services.services.RealtimeDatabaseService
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Comparator

class HistoryRepository(
    private val realtimeService: RealtimeDatabaseService,
    private val authService: FirebaseAuthService
) : HistoryBookRepository<Mappable> {

    private val rootRef = FirebaseDatabase.getInstance().reference

    private val historyPath: String
        get() {
            // Requires a signed-in user, because the !! throws when there is none. The path is
            // recomputed on every access, so each call uses whichever user is signed in at that
            // moment.
            val uid = authService.getCurrentUser()!!.uid
            return "v1/users/$uid/history"
        }

    private val historyRef: DatabaseReference
        get() = rootRef.child(historyPath)

    override fun addToHistory(loan: ILoan): Single<String> {
        val ref = historyRef.child(loan.isbn)
        // Single.just evaluates its argument at once, so the write happens when addToHistory is
        // called, not when the Single is subscribed.
        return Single.just(realtimeService.setValue(ref, loan.toHistoryData()))
    }

    fun observeHistory(): Observable<List<HistoryBook>> {
        return realtimeService
            .observeByChild(
                historyRef,
                "last_open",
                30,
                HistoryBook.Companion::fromMap
            )
            .map(HistoryListMapper::toHistoryList)
    }

    fun saveHistoryBook(historyBook: HistoryBook) {
        val ref = historyRef.child(historyBook.isbn)
        realtimeService.setValue(ref, HistoryBook.toMap(historyBook))
    }

    fun clearHistory() {
        realtimeService.removeRef(historyRef)
    }

    private object HistoryListMapper {
        /**
         * Map keys are dropped and the map's own order is ignored, so the order comes only from
         * the comparator. For example, lastOpen values 500, null and 200 come out as 500, 200,
         * null.
         */
        fun toHistoryList(it: Map<String, HistoryBook>) =
            it.values.sortedWith(LastOpenComparator()).toList()

        // Most recently opened books first; books never opened count as 0
        class LastOpenComparator : Comparator<HistoryBook> {
            override fun compare(o1: HistoryBook, o2: HistoryBook): Int {
                return compareValues(o2.lastOpen?.millis ?: 0L, o1.lastOpen?.millis ?: 0L)
            }
        }
    }
}
