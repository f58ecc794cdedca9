/*
 * Pairs a chapter title with its start offset, which it exposes in both seconds and milliseconds.
 */
package com.dorbelia.core.models

class AudiobookChapter(val title: String, offsetSeconds: Long) {
    // milliseconds
    val offsetMilliseconds = offsetSeconds * 1000

    val offsetSeconds: Long = offsetSeconds

    companion object {
        private const val OFFSET_SECONDS = "offset_seconds"
        private const val TITLE = "title"

        /**
         * The title must be present as a String, or the cast throws. The offset accepts any
         * numeric type or text, so "90" gives 90 seconds and 90000 ms, while a missing or
         * unparsable offset gives 0.
         */
        fun fromMap(data: Map<*, *>): AudiobookChapter {
            return AudiobookChapter(
                data[TITLE] as String,
                when (val offsetSeconds = data[OFFSET_SECONDS]) {
                    is Int -> offsetSeconds.toLong()
                    is Long -> offsetSeconds
                    is Double -> offsetSeconds.toLong()
                    is Float -> offsetSeconds.toLong()
                    is String -> offsetSeconds.toLongOrNull()
                    else -> null
                } ?: 0L
            )
        }
    }
}
