package app.groups.ui

import androidx.compose.runtime.MutableState
import app.dorbelia.prefs.AppLogger
import app.group.CheckoutStatus
import app.group.EvmeRiaPageAndReadingTime
import app.group.GroupViewModel
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.PaperStats
import com.dorbelia.core.models.StatsDayBucket
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.tasks.await

/**
 * Saves [savedStats] as [userId]'s reading of [checkout] on [date] (what CheckoutStatsLoader launches; StatsEntrySaver
 * is the first commit's override entry of the same edit): the minutes read as seconds, the pages from startFrom to endAt,
 * in the day's stats where EvmeRiaViewModel.saveReadingStats keeps a session, replacing what that day held. [statsState]
 * is Finished once the save has ended, whether it worked or not.
 */
suspend fun saveStats(savedStats: EvmeRiaPageAndReadingTime, date: String, checkout: EvmeRiaCheckout,
                      statsState: MutableState<CheckoutStatus?>, repository: GroupViewModel, userId: String) {
    val entry = mapOf(
        PaperStats.END_PAGE to savedStats.endAt,
        PaperStats.PAGES_READ to if (savedStats.startFrom != null && savedStats.endAt != null) savedStats.endAt - savedStats.startFrom else 0,
        PaperStats.SECONDS_READ to (savedStats.timeRead ?: 0) * 60L,
    )
    try {
        val user = repository.evmeRiaRepository.firestoreRefs.userDocument(userId)
        user.collection("reading_stats").document(date).set(mapOf(checkout.id to mapOf("evmeria" to entry)), SetOptions.merge()).await()
        user.collection("reading_stats_checkouts").document(checkout.id)
            .set(mapOf(date to mapOf(StatsDayBucket.PAPER_BOOK to entry)), SetOptions.merge()).await()
    } catch (exception: Exception) {
        AppLogger.logThrowable("CheckoutStatsLoader", exception)
    }
    statsState.value = CheckoutStatus.Finished
}
