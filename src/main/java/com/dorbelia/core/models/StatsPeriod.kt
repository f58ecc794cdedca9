package com.dorbelia.core.models

import org.joda.time.Interval

/**
 * The period a stats screen shows: an interval option, and for Custom the chosen dates.
 * interval holds the resolved dates (the same bounds as CommunitySettings computes).
 */
data class StatsPeriod(
    val customInterval: Interval? = null,
    val intervalOption: StatIntervalOption,
) {
    constructor(interval: StatIntervalOption) : this(null, interval)

    val type: StatIntervalOption get() = intervalOption

    val interval: Interval? = CommunitySettings(intervalOption, customInterval).interval
}
