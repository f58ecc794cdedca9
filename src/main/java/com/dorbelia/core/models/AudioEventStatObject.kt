/*
 * Describes one listening session on a loan: where in the audio it started and ended, how long it
 * lasted, at what speed, and an optional ebook loan it was paired with. The companion Mapper turns
 * an object into the key/value map used for storage, nesting the ebook loan id when one is set.
 */
package com.dorbelia.core.models

class AudioEventStatObject(
    override val id: String,
    val isbn: String,
    val loanId: String,
    val eventStartTimeStamp: Map<String, Any>,
    val eventPostingTimeStamp: Map<String, Any>,
    val eventAudioStartTimeSeconds: Int,
    val eventAudioEndTimeSeconds: Long,
    val durationSeconds: Long,
    val speedrate: Float,
    val ebookLoanId: String? = null
) : Mappable {
    /**
     * Two events count as the same when their ids match, whatever their other fields hold.
     */
    fun equals(other: AudioEventStatObject): Boolean {
        return this.id == other.id
    }
    companion object Mapper : com.dorbelia.core.models.Mapper{

        private const val ISBN = "isbn"
        private const val LOAN_ID = "loan_id"
        private const val EVENT_START_TIMESTAMP = "event_start_time_stamp"
        private const val EVENT_POSTING_TIMESTAMP = "event_posting_time_stamp"
        private const val EVENT_AUDIO_START_TIME_TICK = "event_audio_start_time_tick"
        private const val EVENT_AUDIO_END_TIME_TICK = "event_audio_end_time_tick"
        private const val DURATION_SECONDS = "duration_seconds"
        private const val SPEED_RATE = "speed_rate"
        private const val LISTEN_AND_READ = "listen_and_read"
        private const val EBOOK_LOAN_ID = "ebook_loan_id"

        override fun fromMap(data: Map<String, Any?>, key: String): Mappable {
            TODO("not implemented")
        }

        /**
         * The argument must be an AudioEventStatObject, and any other Mappable makes this cast
         * throw ClassCastException. The *_TICK keys hold the start and end values, which are
         * measured in seconds.
         */
        override fun toMap(obj: Mappable): Map<String, Any> {
            obj as AudioEventStatObject

            var map = mapOf(
                ISBN to obj.isbn,
                LOAN_ID to obj.loanId,
                EVENT_START_TIMESTAMP to obj.eventStartTimeStamp,
                EVENT_POSTING_TIMESTAMP to obj.eventPostingTimeStamp,
                EVENT_AUDIO_START_TIME_TICK to obj.eventAudioStartTimeSeconds,
                EVENT_AUDIO_END_TIME_TICK to obj.eventAudioEndTimeSeconds,
                DURATION_SECONDS to obj.durationSeconds,
                SPEED_RATE to obj.speedrate,
                DURATION_SECONDS to obj.durationSeconds,
            )

            // Without an ebook loan id, the listen_and_read entry is left out rather than written
            // as null. With one, for example "L1", the map gains listen_and_read = {ebook_loan_id:
            // "L1"}.
            if (obj.ebookLoanId != null) {
                map += mapOf(
                    LISTEN_AND_READ to mapOf(
                        EBOOK_LOAN_ID to obj.ebookLoanId
                    )
                )
            }

            return map
        }

    }
}
