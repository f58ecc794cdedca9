/*
 * Turns zipped pairs into a map; an empty array yields an empty map, and later duplicates
 * overwrite earlier ones.
 */
package com.dorbelia.library.repositories

import io.reactivex.functions.Function

internal class ZipToMapOfItems : Function<Array<Any>, Map<Any, Any>> {
    override fun apply(list: Array<Any>): Map<Any, Any> {
        return list.map { it as Pair<Any, Any> }.toMap()
    }
}
