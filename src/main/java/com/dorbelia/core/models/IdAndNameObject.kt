package com.dorbelia.core.models

/** An id with its display name, as backend functions return them. */
data class IdAndNameObject(
    val id: String,
    val name: String,
) {
    companion object {
        /** Null when the entry has no id; a missing name is empty. */
        fun fromMap(data: Map<*, *>): IdAndNameObject? {
            val id = data["id"] as? String ?: return null
            return IdAndNameObject(id, data["name"] as? String ?: "")
        }
    }
}
