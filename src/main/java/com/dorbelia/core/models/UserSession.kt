/*
 * Describes a session by uid, platform and version; toMap turns it into a key-value map and stamps
 * it with the ClockTime timestamp taken when toMap is called, not when the session was created.
 */
package com.dorbelia.core.models

import di.ClockTime

class UserSession(
    val uid: String,
    val platform: String,
    val version: String
) {
    companion object {
        const val UID = "uid"
        const val PLATFORM = "platform"
        const val VERSION = "version"
        const val TIMESTAMP = "timestamp"

        fun toMap(userSession: UserSession): Map<String, Any?> = mapOf(
            UID to userSession.uid,
            PLATFORM to userSession.platform,
            VERSION to userSession.version,
            TIMESTAMP to ClockTime.timestamp()
        )

    }
}
