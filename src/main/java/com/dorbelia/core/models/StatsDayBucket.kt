package com.dorbelia.core.models

/**
 * One day of a user's reading_stats document: an entry per kind of reading plus the books
 * finished that day. The day key (yyyy-MM-dd) is the id.
 */
data class StatsDayBucket(
    val id: String = "",
    val ebook: DigitalStatsDayEntry = DigitalStatsDayEntry(),
    val audiobook: AudioStatsDayEntry = AudioStatsDayEntry(),
    val evmeria: PaperStatsDayEntry = PaperStatsDayEntry(),
    val finishedBooks: FinishedBooksDayEntry = FinishedBooksDayEntry(),
) {
    companion object {
        const val EBOOK = "ebook"
        const val AUDIOBOOK = "audiobook"
        const val PAPER_BOOK = "paper_book"
        const val FINISHED_BOOKS = "finished_books"

        /** Parts that are missing or not maps count as zero. */
        fun fromMap(data: Map<String, Any?>, key: String) = StatsDayBucket(
            id = key,
            ebook = DigitalStatsDayEntry.fromMap(data[EBOOK] as? Map<String, Any>),
            audiobook = AudioStatsDayEntry.fromMap(data[AUDIOBOOK] as? Map<String, Any>),
            evmeria = PaperStatsDayEntry.fromMap(data[PAPER_BOOK] as? Map<String, Any>),
            finishedBooks = FinishedBooksDayEntry.fromMap(data[FINISHED_BOOKS] as? Map<String, Any?>),
        )
    }
}
