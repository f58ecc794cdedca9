/*
 * Holds one day's reading and text-to-speech counters, each an Int that defaults to zero.
 */
package com.dorbelia.core.models

import utils.toInteger

data class DigitalStatsDayEntry(
    val secondsRead: Int = 0,
    val wordsRead: Int = 0,
    val ttsSeconds: Int = 0
) {
    companion object {
        /**
         * Reads each counter by its snake_case key; where toInteger yields null, the counter falls
         * back to zero.
         */
        fun fromMap(data: Map<String, Any>?): DigitalStatsDayEntry =
            DigitalStatsDayEntry(
                secondsRead = data?.get("seconds_read").toInteger()?.toInt() ?: 0,
                wordsRead = data?.get("words_read").toInteger()?.toInt() ?: 0,
                ttsSeconds = data?.get("tts_seconds").toInteger()?.toInt() ?: 0,
            )
    }
}
