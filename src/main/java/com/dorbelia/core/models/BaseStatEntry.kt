/*
 * Carries one reading-time record for a material and exposes it as a map for storage.
 */
package com.dorbelia.core.models

open class BaseStatEntry(
    open val bbVersion: String? = null,
    open val deviceType: String? = null,
    open val durationSeconds: Long,
    open val materialId: String,
    open val dismissReadingStats: Boolean? = null
) {
    /**
     * bbVersion and deviceType are written even when null, but the dismiss flag is added only when
     * set. For example, false adds the key with false, while null leaves the key out.
     */
    open val map: MapType
        get() = mapOf(
            BB_VERSION to bbVersion,
            DEVICE_TYPE to deviceType,
            DURATION_SECONDS to durationSeconds,
            MATERIAL_ID to materialId
        ).let { if (dismissReadingStats != null) it + (DISMISS_READING_STATS to dismissReadingStats) else it }

    companion object {
        const val BB_VERSION = "bb_version"
        const val DEVICE_TYPE = "device_type"
        const val DURATION_SECONDS = "duration_seconds"
        const val MATERIAL_ID = "material_id"
        const val DISMISS_READING_STATS = "dismiss_reading_stats"
    }
}
