package com.dorbelia.core.models

import di.ClockTime

/**
 *
 * @property loanId Id of this loan
 * @property bookFormat File format of this book
 * @property pageCount Total amount of pages
 * @property wordsRead Total amount of words read
 * @property wordsPerMinute Words/minute this user had
 * @property ttsSeconds Time that TTS was reading for the user
 */
data class EbookStatEntry(
    val loanId: String,
    val bookFormat: String,
    val pageCount: Int,
    val time: ClockTime = ClockTime.now(),
    val wordsPerMinute: Int,
    val wordsRead: Int,
    val ttsSeconds: Int? = null,
    override val bbVersion: String? = null,
    override val deviceType: String? = null,
    override val durationSeconds: Long,
    override val materialId: String,
    override val dismissReadingStats: Boolean? = null,
): BaseStatEntry(
    bbVersion,
    deviceType,
    durationSeconds,
    materialId,
) {
    /**
     * Rebuilt on every access, but time stays the instant the entry was created, because its
     * default is evaluated once at construction.
     */
    override val map: Map<String, Any?>
        get() {
            // Keys here win over same-named keys from the base map. A null ttsSeconds is still
            // written as a key with a null value.
            return super.map.plus(mapOf(
                "loan_id" to loanId,
                "book_format" to bookFormat,
                "page_count" to pageCount,
                "time" to time,
                "words_per_minute" to wordsPerMinute,
                "words_read" to wordsRead,
                "tts_seconds" to ttsSeconds,
            ))
        }
}
