package reading

import app.repository.StatsRepository
import com.dorbelia.core.models.StatsDayBucket
import com.google.firebase.firestore.DocumentSnapshot
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Reads the day's bucket out of a checkout's reading stats document (days keyed yyyy-MM-dd); a
 * missing document or day gives an empty bucket.
 */
class CheckoutStatsUpdater(val repository: StatsRepository, val dateToday: String) :
    Function<DocumentSnapshot, Single<StatsDayBucket>> {
    override fun apply(snapshot: DocumentSnapshot): Single<StatsDayBucket> {
        @Suppress("UNCHECKED_CAST")
        val day = snapshot.data?.get(dateToday) as? Map<String, Any?>
        return Single.just(if (day != null) StatsDayBucket.fromMap(day, dateToday) else StatsDayBucket())
    }
}
