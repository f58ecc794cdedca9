package com.dorbelia.services.models

/** The buckets reading stats are kept in under stats/<uid>/reading_stats. */
enum class StatsGranularity(val granularity: String) {
    Days("days")
}
