package com.dorbelia.core.models

/**
 * Maps a stored string to a context; null or any unlisted string becomes Unknown.
 */
enum class OrganizationContext(val value: String) {
    Education("education"),
    Library("library"),
    Unknown("unknown");

    companion object {
        fun from(value: String?): OrganizationContext =
            OrganizationContext.entries.find { it.value == value } ?: Unknown
    }
}
