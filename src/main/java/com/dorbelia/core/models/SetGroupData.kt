package com.dorbelia.core.models

/** A change to a group: only the fields given are written. */
data class SetGroupData(
    val id: String?,
    val name: String? = null,
    val level: Int? = null,
    val description: String? = null,
    val origin: ProviderOrigin? = null,
    val hideStats: Boolean? = null,
) {
    /** The update sent for the group: its id and the changed fields. */
    val map: Map<String, Any>
        get() = buildMap {
            id?.let { put("id", it) }
            name?.let { put(Group.NAME, it) }
            level?.let { put(Group.LEVEL, it) }
            description?.let { put(Group.DESCRIPTION, it) }
            hideStats?.let { put(Group.HIDE_STATS, it) }
        }
}
