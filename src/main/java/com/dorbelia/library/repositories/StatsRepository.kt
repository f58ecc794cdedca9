/*
 * Reads and writes the signed-in user's reading statistics in Firebase Realtime Database under
 * v1/stats/<uid>/. Every reference is a getter, so each access rebuilds the path from the current
 * user. If no user is signed in, the !! in uid throws. Reads map nodes to ReadingStat or Stat
 * through RealtimeDatabaseService, and writes push page-stat and audio-event maps.
 */
package com.dorbelia.library.repositories

import com.dorbelia.core.models.BBVersion
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.PageStatObject
import com.dorbelia.core.models.Stat
import com.dorbelia.core.repositories.StatsRepository2
import com.dorbelia.core.utils.Optional
import com.dorbelia.library.models.AudioEventStatObject
import com.dorbelia.library.models.LoanCheckout
import com.dorbelia.library.models.ReadingStat
import com.dorbelia.services.models.StatsGranularity
import com.dorbelia.services.services.FirebaseAuthService
import com.dorbelia.services.services.RealtimeDatabaseService
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import org.joda.time.DateTime

class StatsRepository(
    private val realtimeDatabaseService: RealtimeDatabaseService,
    private val authService: FirebaseAuthService,
    private val version: BBVersion
) : StatsRepository2 {

    private val logTag = this::class.java.simpleName

    private val statsRef: DatabaseReference
        get() = FirebaseDatabase.getInstance().reference.child("v1/stats/${uid}/")

    private val pageStatsRef: DatabaseReference
        get() = statsRef.child("page_stats/all")

    private val readingStatsRef: DatabaseReference
        get() = statsRef.child("reading_stats")

    /**
     * Reads the reading stat stored for the current year.
     */
    fun observeWordsPerMinute(): Single<Long> {
        val now = DateTime.now()
        return realtimeDatabaseService
            .observeOptionalMappedSingle(
                readingStatsRef.child("years/${now.year}"),
                ReadingStat.Companion(null)::fromMap
            )
            .map(WordsPerMinuteMapper)
    }

    override fun observeTodaysStats(): Observable<Optional<Stat>> {
        // The day bucket is a year-month-day key for the current local date.
        val bucket = DateTime().toString("y-MM-dd")
        return realtimeDatabaseService.observeOptionalMapped(readingStatsRef.child(StatsGranularity.Days.granularity).child(bucket), Stat.Companion::fromMap)
            .doOnNext {
                // The tag is read and the message built, but nothing is written out
                logTag
                "observeTodaysStats ${it.value?.secondsRead ?: 0}"
            }
    }

    override fun savePageStat(stat: PageStatObject, loan: ILoan, profile: BaseProfile?): String {
        // On duplicate keys the later pair wins, so loanId and the version fields override
        // same-named keys from the stat. A loan that is not a LoanCheckout throws
        // ClassCastException.
        val databaseObject =
            PageStatObject
                .toMap(stat) +
                    ("loanId" to loan.id) +
                    ("library_id" to (loan as LoanCheckout).libraryId) +
                    ("device_type" to version.deviceInfo) +
                    ("bb_version" to version.version) +
                    ("bb_build" to version.build)

        return realtimeDatabaseService.pushMap(pageStatsRef, databaseObject)
    }

    private val audibleStatsRef: DatabaseReference
        get() = statsRef.child("audible_stats/all")

    fun saveAudioEvent(audioEvent: AudioEventStatObject) {
        realtimeDatabaseService.pushMap(audibleStatsRef, AudioEventStatObject.Mapper(null).toJSON(audioEvent))
    }

    private val uid: String
        get() = authService.getCurrentUser()!!.uid

    // Falls back to 200 words per minute when no positive rate is stored
    private object WordsPerMinuteMapper : Function<Optional<ReadingStat>, Long> {
        /**
         * A stored rate of -5 or 0 and a missing stat both give 200, while 250 gives 250.
         */
        override fun apply(it: Optional<ReadingStat>): Long {
            return it.value?.let { stat ->
                if(stat.wordsPerMinute > 0) stat.wordsPerMinute else 200L
            } ?: 200
        }

    }
}
