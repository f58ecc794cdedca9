package app.repository

import android.content.Context
import app.auth.AuthService
import app.auth.FirestorePaths
import app.dorbelia.prefs.Optional
import app.firestore.observeDocument
import app.firestore.observeList
import com.dorbelia.core.models.AudiobookStatEntry
import com.dorbelia.core.models.BBVersion
import com.dorbelia.core.models.PublicUserInfo
import com.dorbelia.core.models.StatsDayBucket
import com.dorbelia.core.models.StatsPeriod
import com.dorbelia.core.models.User
import com.google.firebase.firestore.CollectionReference
import kotlinx.coroutines.tasks.await
import org.joda.time.Interval

/**
 * A user's reading statistics: the day buckets of "reading_stats" under the user's document (keyed
 * yyyy-MM-dd), and the stat entries the players post to the user's inbound stats.
 */
class StatsRepository(
    val paths: FirestorePaths,
    val authService: AuthService,
    val version: BBVersion,
    val context: Context,
) {
    // The names the callers reach the paths under.
    val firestoreRefs get() = paths
    val references get() = paths

    /** The signed-in user's uid; empty when no one is signed in. */
    fun currentUid(): String = authService.currentUser?.uid ?: ""

    fun readingStats(uid: String): CollectionReference = paths.userDocument(uid).collection(READING_STATS)

    /** Every day bucket of the user, by day, on every change. */
    fun observeBuckets(uid: String): Hb.e_2<Map<String, StatsDayBucket>> =
        Hb.e_2(readingStats(uid).observeList(StatsDayBucket::fromMap).map { buckets -> buckets.associateBy { it.id } })

    /** The day buckets from the interval's first day to its last, both included. */
    fun fetchStatsForInterval(uid: String, interval: Interval): Hb.e_2<Map<String, StatsDayBucket>> {
        val first = interval.start.toString(DAY)
        val last = interval.end.toString(DAY)
        return observeBuckets(uid).n { buckets -> buckets.filterKeys { it >= first && it <= last } }
    }

    /** The day buckets of the given years ("2024"). */
    fun fetchStatsForMonth(uid: String, years: List<*>): Hb.e_2<Map<String, StatsDayBucket>> =
        observeBuckets(uid).n { buckets -> buckets.filterKeys { day -> years.any { day.startsWith("$it-") } } }

    /** What the stats screen counts from: the user's public info (StatsMappers.readingStreak reads the streak). */
    fun observeStatsCount(uid: String): Hb.e_2<Optional<PublicUserInfo>> = publicUserInfo(uid)

    /** The signed-in user's buckets in the period; none when it has no interval. */
    fun statsPeriodChanges(period: StatsPeriod): Hb.e_2<Map<String, StatsDayBucket>> =
        period.interval?.let { fetchStatsForInterval(currentUid(), it) } ?: Hb.e_2.m(emptyMap())

    fun userStats(user: User): Hb.e_2<Map<String, StatsDayBucket>> = observeBuckets(user.uid)

    /** What others may see of the user (names, memberships, reading streak), from the user's document. */
    fun publicUserInfo(uid: String): Hb.e_2<Optional<PublicUserInfo>> =
        Hb.e_2(paths.userDocument(uid).observeDocument { PublicUserInfo.fromMap(it, uid) })

    /**
     * Posts a listening stat, with the app version and device info, to the signed-in user's
     * audiobook entries; dropped when no one is signed in.
     */
    suspend fun sendAudiobookStat(entry: AudiobookStatEntry) {
        val uid = authService.currentUser?.uid ?: return
        val stored = entry.copy(bbVersion = version.versionAndBuild, deviceType = version.deviceInfo)
        paths.inboundEntriesCollection(uid, AUDIOBOOK).add(stored.map).await()
    }

    suspend fun recordUsage(entry: AudiobookStatEntry) = sendAudiobookStat(entry)

    companion object {
        const val READING_STATS = "reading_stats"
        const val AUDIOBOOK = "audiobook"
        const val DAY = "yyyy-MM-dd"
    }
}
