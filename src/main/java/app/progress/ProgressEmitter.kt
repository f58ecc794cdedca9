/*
 * Saves a progress record for the checkout's material via progressSink, with percentage as
 * position over duration, e.g. 30_000 / 120_000 gives 0.25; a zero duration yields a non-finite
 * percentage.
 */
package app.progress

import com.dorbelia.core.models.AudioBookProgress

suspend fun ProgressEmitter(
    session: AudiobookSession,
    positionMs: Long,
    durationMs: Long,
    speed: Float,
    timestampMs: Long,
) {
    session.progressSink(
        AudioBookProgress(
            "",
            percentage = positionMs.toDouble()/durationMs.toDouble(),
            materialId = session.checkout.materialId,
            playbackSpeed = speed,
            timestamp = timestampMs
        )
    )
}
