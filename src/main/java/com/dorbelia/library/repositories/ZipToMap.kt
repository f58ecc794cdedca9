/*
 * Builds a map from zipped pairs; a duplicate key keeps the last pair's value.
 */
package com.dorbelia.library.repositories

import io.reactivex.functions.Function

internal class ZipToMap : Function<Array<Any>, Map<Any, Any>> {
    override fun apply(map: Array<Any>): Map<Any, Any> {
        return map.map { it as Pair<Any, Any> }.toMap()
    }
}
