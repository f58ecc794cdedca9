package com.dorbelia.core.models

import org.joda.time.Duration

/** Reading totals of one member or a whole group over a period. */
data class GroupStatsTotals(
    // Members who read at all in the period.
    val readers: Int = 0,
    // Seconds read.
    val readTime: Long = 0L,
    val stars: Int = 0,
    val finishedBooks: FinishedBookCounts = FinishedBookCounts(),
) {
    val time: Duration get() = Duration.standardSeconds(readTime)

    operator fun plus(other: GroupStatsTotals) = GroupStatsTotals(
        readers + other.readers,
        readTime + other.readTime,
        stars + other.stars,
        finishedBooks + other.finishedBooks,
    )
}

/** The totals of one member's reading_stats days (day key to day bucket map). */
fun getGroupStatsTotals(stats: Map<String, Any>): GroupStatsTotals {
    val days = stats.mapNotNull { (key, value) ->
        (value as? Map<*, *>)?.let { getStat(StatsDayBucket.fromMap(it.mapKeys { e -> e.key.toString() }, key)) }
    }
    val seconds = days.sumOf { it.secondsRead }
    return GroupStatsTotals(
        readers = if (seconds > 0) 1 else 0,
        readTime = seconds,
        stars = days.sumOf { it.stars ?: 0 },
        finishedBooks = FinishedBookCounts(
            ebook = days.sumOf { it.finishedDigitalBooks },
            audioBook = days.sumOf { it.finishedAudioBooks },
            evmeRia = days.sumOf { it.finishedPaperBooks },
        ),
    )
}
