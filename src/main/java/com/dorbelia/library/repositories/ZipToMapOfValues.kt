/*
 * Builds a map from zipped pairs, e.g. [(a,1),(b,2)] becomes {a=1, b=2}.
 */
package com.dorbelia.library.repositories

import io.reactivex.functions.Function

internal class ZipToMapOfValues : Function<Array<Any>, Map<Any, Any>> {
    override fun apply(map: Array<Any>): Map<Any, Any> {
        return map.map { it as Pair<Any, Any> }.toMap()
    }
}
