/*
 * Holds a recommended and a minimum app version as dot-separated numeric strings, checked when the
 * object is built. Either field can be compared numerically, part by part, with the same field of
 * another instance, and the companion builds an instance from a string-keyed map.
 */
package com.dorbelia.core.models

import java.util.regex.Pattern
import kotlin.math.max

data class BaselineVersions(
    val recommendedAppVersion: String,
    val minimumAppVersion: String
) {
    init {
        // Only digits joined by single dots pass, so the later split and toInt calls never see
        // empty or non-numeric parts.
        require(
            Pattern.compile("[0-9]+(\\.[0-9]+)*").matcher(recommendedAppVersion).matches() &&
            Pattern.compile("[0-9]+(\\.[0-9]+)*").matcher(minimumAppVersion).matches()
        ) { "Invalid version format" }
    }

    private fun compareStringVersions(thisVersion: String, otherVersion: String): Int {
        val thisParts = thisVersion.split(".")
        val otherParts = otherVersion.split(".")
        val length = max(thisParts.size, otherParts.size)

        for (i in 0 until length) {
            // Missing trailing parts count as zero, so 1.2 and 1.2.0 compare equal, and 1.10
            // against 1.9 returns 1 because 10 > 9.
            val thisPart = if (i < thisParts.size) thisParts[i].toInt() else 0
            val otherPart = if (i < otherParts.size) otherParts[i].toInt() else 0

            // The first differing part decides the result, and 0 is returned only when every part
            // matches.
            when {
                thisPart < otherPart -> return -1
                thisPart > otherPart -> return 1
            }
        }
        return 0
    }

    fun compareMinimumVersion(other: BaselineVersions): Int {
        return compareStringVersions(minimumAppVersion, other.minimumAppVersion)
    }

    fun compareRecommendedVersion(other: BaselineVersions): Int {
        return compareStringVersions(recommendedAppVersion, other.recommendedAppVersion)
    }

    companion object Mapper {
        private const val RECOMMENDED_APP_VERSION = "recommended_app_version"
        private const val MINIMUM_APP_VERSION = "minimum_app_version"

        /**
         * Both keys must map to String values, or the cast throws.
         */
        fun fromMap(data: Map<String, Any>): BaselineVersions {
            return BaselineVersions(
                recommendedAppVersion = data[RECOMMENDED_APP_VERSION] as String,
                minimumAppVersion = data[MINIMUM_APP_VERSION] as String
            )
        }
    }
}
