/*
 * Turns a zip result array of pairs into a map keyed by each pair's first element, filled in array
 * order.
 */
package com.dorbelia.library.repositories

import io.reactivex.functions.Function

internal class ZipToMapOfList : Function<Array<Any>, Map<Any, Any>> {
    override fun apply(lists: Array<Any>): Map<Any, Any> {
        return (lists).map { it as Pair<Any, Any> }.toMap()
    }
}
