/*
 * Sends one stat entry covering the range from the window's starting position to the given
 * position, both integer-divided by 1000, e.g. 65_400 becomes 65; callers must ensure
 * playerPosition and sessionTimestamp are non-null.
 */
package app.progress

import com.dorbelia.core.models.AudiobookStatEntry

fun StatSubmitter(
    session: AudiobookSession,
    positionMs: Long,
    speed: Float,
    sessionMs: Long,
    wasComplete: Boolean
) {
    session.statsSink(
        AudiobookStatEntry(
            checkoutId = session.checkout.checkoutId,
            rangeStart = session.playerPosition!!.toInt() / 1000,
            rangeEnd = positionMs / 1000,
            timestamp = session.sessionTimestamp!!,
            speed = speed,
            duration = sessionMs,
            materialId = session.checkout.materialId,
            complete = wasComplete
        )
    )
}
