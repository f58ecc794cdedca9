/*
 * Merges a fixed availability map into each incoming map, with the fixed entries winning on
 * duplicate keys.
 */
package com.dorbelia.library.search

import io.reactivex.functions.Function

class AvailabilityMerger(private val availabilityMap: Map<String, Boolean>) : Function<Map<String, Boolean>, Map<String, Boolean>> {

    override fun apply(it: Map<String, Boolean>): Map<String, Boolean> = it.plus(availabilityMap)

}
