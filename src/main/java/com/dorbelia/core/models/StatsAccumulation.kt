package com.dorbelia.core.models

/** accumulateStats for a map of day buckets that arrives untyped from a stream. */
fun Map<*, *>.accumulateStats(): Stat =
    accumulateStats(entries.associate { it.key as String to it.value as StatsDayBucket })
