package com.dorbelia.core.models

/** The period reading stats are shown for; value is the name stored in community settings. */
enum class StatIntervalOption(val value: String) {
    Day("day"),
    Week("week"),
    Month("month"),
    SchoolYear("school_year"),
    Custom("custom");

    companion object {
        /** Null or an unknown value gives Month, the community default. */
        fun from(value: String?): StatIntervalOption = entries.firstOrNull { it.value == value } ?: Month
    }
}
