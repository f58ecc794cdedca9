/*
 * Holds a minimum app version and orders versions numerically, part by part. init accepts only
 * dot-separated digit groups, so the toInt calls in compareTo and hashCode see only digits.
 */
package com.dorbelia.library.models

class SupportedVersion(
    id: String,
    val version: String
) : JSONMappable(id), Comparable<SupportedVersion> {

    companion object Mapper {
        private const val minimumAppVersion = "minimum_app_version"

        fun fromJSON(data: Map<String, Any>, key: String): SupportedVersion = SupportedVersion(
            id = key,
            version = data[minimumAppVersion] as String
        )
    }

    init {
        // For example, "1.2.3" passes, while "1.2-beta" or "" fails with IllegalArgumentException.
        require(version.matches(Regex("[0-9]+(\\.[0-9]+)*"))) { "Invalid version format" }
    }

    override operator fun compareTo(other: SupportedVersion): Int {
        val thisParts = version.split(".")
        val otherParts = other.version.split(".")
        val length = maxOf(thisParts.size, otherParts.size)

        for (i in 0 until length) {
            // Missing parts count as 0. For example, "1.2" vs "1.2.1" gives 2 == 2, then 0 < 1, so
            // the result is -1.
            val thisPart = thisParts.getOrElse(i) { "0" }.toInt()
            val otherPart = otherParts.getOrElse(i) { "0" }.toInt()

            when {
                thisPart < otherPart -> return -1
                thisPart > otherPart -> return 1
            }
        }

        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is SupportedVersion) return false
        // Because equality follows compareTo, "1.2" equals "1.2.0".
        return compareTo(other) == 0
    }

    override fun hashCode(): Int {
        // Trailing zeros are dropped to match equals. For example, "1.2.0" becomes [1,2], the same
        // as "1.2".
        return version.split(".").map { it.toInt() }.dropLastWhile { it == 0 }.hashCode()
    }

    override fun toString(): String {
        return version
    }
}
