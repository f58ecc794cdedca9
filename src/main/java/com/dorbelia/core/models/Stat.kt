package com.dorbelia.core.models

/**
 * Reading stats of one day (id = the day key) or of a period (id = ""), in seconds per kind of
 * reading, with the derived minutes, words per minute and stars.
 */
data class Stat(
    override val id: String,
    val secondsRead: Long,
    val minutesRead: Int,
    val wordsRead: Long,
    val digitalSeconds: Long,
    val audioSeconds: Long,
    val listenAndReadSeconds: Long,
    val ttsSeconds: Long,
    val paperSeconds: Long,
    val paperPages: Int,
    val wordsPerMinute: Int,
    val stars: Int?,
    val pagesRead: Int,
    val finishedBooks: Int,
    val readingStreak: Int = 0,
    val finishedPaperBooks: Int,
    val finishedDigitalBooks: Int,
    val finishedAudioBooks: Int,
    val updatedAt: Long = 0L,
) : Mappable {

    companion object : Mapper {
        /** data is one day bucket of reading_stats; key is its day. */
        override fun fromMap(data: Map<String, Any?>, key: String): Stat =
            getStat(StatsDayBucket.fromMap(data, key))

        override fun toMap(obj: Mappable): Map<String, Any?> = throw NotImplementedError()
    }
}

/** One star for each full 15 minutes read. */
fun getStars(minutesRead: Int): Int = minutesRead / 15

/** The stats of one day bucket. */
fun getStat(bucket: StatsDayBucket): Stat {
    val digital = bucket.ebook.secondsRead.toLong()
    val audio = bucket.audiobook.durationSeconds.toLong()
    val listenAndRead = bucket.audiobook.listenAndReadSeconds.toLong()
    val tts = bucket.ebook.ttsSeconds.toLong()
    val paper = bucket.evmeria.secondsRead.toLong()
    val seconds = digital + audio + listenAndRead + tts + paper
    val minutes = (seconds / 60).toInt()
    val digitalMinutes = digital / 60
    val finished = bucket.finishedBooks
    return Stat(
        id = bucket.id,
        secondsRead = seconds,
        minutesRead = minutes,
        wordsRead = bucket.ebook.wordsRead.toLong(),
        digitalSeconds = digital,
        audioSeconds = audio,
        listenAndReadSeconds = listenAndRead,
        ttsSeconds = tts,
        paperSeconds = paper,
        paperPages = bucket.evmeria.pagesRead,
        wordsPerMinute = if (digitalMinutes > 0) (bucket.ebook.wordsRead / digitalMinutes).toInt() else 0,
        stars = getStars(minutes),
        pagesRead = bucket.evmeria.pagesRead,
        finishedBooks = finished.ebook + finished.audiobook + finished.evmeRia,
        finishedPaperBooks = finished.evmeRia,
        finishedDigitalBooks = finished.ebook,
        finishedAudioBooks = finished.audiobook,
    )
}

/** The stats of all buckets together, with an empty id. */
fun accumulateStats(buckets: Map<String, StatsDayBucket>): Stat =
    getStat(
        buckets.values.fold(StatsDayBucket()) { sum, day ->
            StatsDayBucket(
                "",
                DigitalStatsDayEntry(
                    sum.ebook.secondsRead + day.ebook.secondsRead,
                    sum.ebook.wordsRead + day.ebook.wordsRead,
                    sum.ebook.ttsSeconds + day.ebook.ttsSeconds
                ),
                AudioStatsDayEntry(
                    sum.audiobook.durationSeconds + day.audiobook.durationSeconds,
                    sum.audiobook.listenAndReadSeconds + day.audiobook.listenAndReadSeconds
                ),
                PaperStatsDayEntry(
                    sum.evmeria.pagesRead + day.evmeria.pagesRead,
                    sum.evmeria.secondsRead + day.evmeria.secondsRead,
                    day.evmeria.endPage ?: sum.evmeria.endPage
                ),
                FinishedBooksDayEntry(
                    sum.finishedBooks.ebook + day.finishedBooks.ebook,
                    sum.finishedBooks.audiobook + day.finishedBooks.audiobook,
                    sum.finishedBooks.evmeRia + day.finishedBooks.evmeRia
                )
            )
        }
    )
