/*
 * Holds one day's listening totals in seconds, both overall and listen-and-read. A null map, or
 * any field for which DataUtils.toInteger gives no value, counts as 0.
 */
package com.dorbelia.core.models

import app.dorbelia.prefs.DataUtils

data class AudioStatsDayEntry(
    val durationSeconds: Int = 0,
    val listenAndReadSeconds: Int = 0
) {

    companion object {
        private const val DURATION_SECONDS = "duration_seconds"
        private const val LISTEN_AND_READ_SECONDS = "listen_and_read_seconds"

        fun fromMap(data: Map<String, Any>?): AudioStatsDayEntry {
            val durationSeconds = DataUtils.toInteger(data?.get(DURATION_SECONDS)) ?: 0
            val listenAndReadSeconds = DataUtils.toInteger(data?.get(LISTEN_AND_READ_SECONDS)) ?: 0

            return AudioStatsDayEntry(durationSeconds, listenAndReadSeconds)
        }
    }
}
