/*
 * Audiobook progress that adds playback speed and a position in seconds to BaseBookProgress,
 * writes both into its serialized map and parses them back leniently from stored maps.
 */
package com.dorbelia.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AudioBookProgress(
    override val id: String,
    override val progress: Double,
    override val type: BookType = BookType.Audiobook,
    override val materialId: String,
    val playbackSpeed: Float,
    val timestampSeconds: Long,
) : BaseBookProgress(
        id = id,
        materialId = materialId,
        type = type,
        progress = progress,
    ),
    Parcelable {
    /** The form the audiobook session's sync (app.progress.ProgressEmitter) builds it in: timestamp is the position in seconds. */
    constructor(id: String, percentage: Double, materialId: String, playbackSpeed: Float, timestamp: Long) :
        this(id, percentage, BookType.Audiobook, materialId, playbackSpeed, timestamp)

    /**
     * Map plus lets these two entries win if the base map already uses the same key.
     */
    override val map: Map<String, Any> get() =
        super.map +
            mapOf(
                TIMESTAMP_SECONDS to timestampSeconds,
                PLAYBACK_SPEED to playbackSpeed,
            )

    companion object {
        // These keys are shared by map and fromMap, so renaming one stops previously stored values
        // from being read.
        private const val TIMESTAMP_SECONDS = "timestamp_seconds"
        private const val PLAYBACK_SPEED = "playback_speed"

        fun fromMap(
            data: Map<String, Any>,
            key: String,
        ): AudioBookProgress {
            val progress = BaseBookProgress.fromMap(data)
            // Fractional numbers truncate, e.g. 12.9 becomes 12; a missing value, another type or
            // a string that is not a whole number such as "12.9" becomes null and falls back to 0
            // below.
            val timestampSeconds =
                when (val value = data[TIMESTAMP_SECONDS]) {
                    is Int -> value.toLong()
                    is Long -> value
                    is Double -> value.toLong()
                    is Float -> value.toLong()
                    is String -> value.toLongOrNull()
                    else -> null
                }
            // Parsed the same lenient way; e.g. an Int 3 becomes 3.0f and is then clamped to 2.0f,
            // while a missing value yields 1.0f.
            val playbackSpeed =
                when (val value = data[PLAYBACK_SPEED]) {
                    is Int -> value.toFloat()
                    is Long -> value.toFloat()
                    is Double -> value.toFloat()
                    is Float -> value
                    is String -> value.toFloatOrNull()
                    else -> null
                }
            // The id comes from key rather than the stored map, and type takes its Audiobook
            // default.
            return AudioBookProgress(
                id = key,
                progress = progress.progress,
                materialId = progress.materialId,
                timestampSeconds = timestampSeconds ?: 0L,
                // Stored speeds are clamped to the supported range.
                playbackSpeed = playbackSpeed?.coerceIn(0.5f, 2.0f) ?: 1.0f,
            )
        }
    }
}
