/*
 * A registered device with its last-use time, name and type, parsed from a map.
 */
package com.dorbelia.core.models

import app.ui.util.AppHelpers
import com.google.firebase.Timestamp
import org.joda.time.Instant
import app.dorbelia.prefs.CrashlyticsBridge

data class Device(
    val id: String,
    val lastUsed: Instant,
    val name: String,
    val type: DeviceType
) {
    companion object {
        const val ID = "id"
        const val LAST_USED = "last_used"
        const val NAME = "name"
        const val TYPE = "type"

        /**
         * id must be a String and last_used a Timestamp. Otherwise the cast throws, the error is
         * logged through CrashlyticsBridge, and null is returned. A missing name becomes empty,
         * and a missing type becomes Invalid.
         */
        fun fromMap(data: Map<*, *>): Device? {
            return try {
                Device(
                    id = data[ID] as String,
                    lastUsed = AppHelpers.toJodaInstant(data[LAST_USED] as Timestamp),
                    name = data[NAME] as? String ?: "",
                    type = (data[TYPE] as? String)?.let { DeviceType.from(it) } ?: DeviceType.Invalid
                )
            } catch (e: Exception) {
                CrashlyticsBridge.logThrowable("Device", e)
                null
            }
        }
    }
}
