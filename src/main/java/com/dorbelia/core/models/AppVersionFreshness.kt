package com.dorbelia.core.models

/**
 * How the installed app version compares to the recommended and minimum versions.
 */
enum class AppVersionFreshness {
    FreshEnough,

    BelowRecommended,

    /**
     * Entries run from freshest to stalest.
     */
    BelowMinimum,
}
