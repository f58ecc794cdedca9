/*
 * Flattens an array of iterables into one list in array order, e.g. [[a,b],[c]] gives [a,b,c].
 */
package com.dorbelia.library.repositories

import io.reactivex.functions.Function

internal class FirstElementCombiner : Function<Array<Any>, Any> {
    override fun apply(a: Array<Any>): Any {
        return a.toList().map { it as Iterable<Any> }.flatten().toList()
    }
}
