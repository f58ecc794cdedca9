/*
 * Stateless RxJava BiFunction that returns true for any pair, provided its casts succeed: the
 * first argument to Number and the second to Map.
 */
package com.dorbelia.reader

import io.reactivex.functions.BiFunction

object AlwaysTruePredicate : BiFunction<Any?, Any?, Boolean> {

    fun alwaysTrue(t1: Int, t2: Map<Int, Int>): Boolean {
        return true
    }

    override fun apply(t1: Any, t2: Any): Boolean {
        return this.alwaysTrue((t1 as Number).toInt(), t2 as Map<Int, Int>)
    }
}
