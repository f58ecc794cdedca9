/*
 * Describes one paper reading session, adding page range, entry type and timestamp to the base
 * entry's fields and map.
 */
package com.dorbelia.core.models

import di.ClockTime

data class PaperStatEntry(
    val startPage: Int?,
    val endPage: Int?,
    val type: PaperStatsEntryType = PaperStatsEntryType.Normal,
    val time: ClockTime = ClockTime.now(),
    override val bbVersion: String? = null,
    override val deviceType: String? = null,
    override val durationSeconds: Long,
    override val materialId: String
) : BaseStatEntry(bbVersion, deviceType, durationSeconds, materialId) {
    override val map: Map<String, Any?> get() {
        // On a key clash these entries replace the base map's, since plus keeps the right-hand
        // values.
        return super.map + mapOf(
            "start_page" to startPage,
            "end_page" to endPage,
            "type" to type.value,
            "time" to time
        )
    }
}
