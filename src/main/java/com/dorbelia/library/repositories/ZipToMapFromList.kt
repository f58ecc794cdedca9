/*
 * Collects zipped pairs into a map keyed by each pair's first element; any non-Pair element throws
 * ClassCastException.
 */
package com.dorbelia.library.repositories

import io.reactivex.functions.Function

internal class ZipToMapFromList : Function<Array<Any>, Map<Any, Any>> {
    override fun apply(list: Array<Any>): Map<Any, Any> {
        return list.map { it as Pair<Any, Any> }.toMap()
    }
}
