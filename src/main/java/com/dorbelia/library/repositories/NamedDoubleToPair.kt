/*
 * Tags each emitted price with the stored name so prices can be zipped into a name-keyed map.
 */
package com.dorbelia.library.repositories

import io.reactivex.functions.Function

internal class NamedDoubleToPair(private val name: String) : Function<Double, Pair<String, Double>> {
    override fun apply(price: Double): Pair<String, Double> {
        return Pair(name, price)
    }
}
