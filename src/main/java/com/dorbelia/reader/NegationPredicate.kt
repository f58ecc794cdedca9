package com.dorbelia.reader

import io.reactivex.functions.Predicate

// Lets only false values through.
object NegationPredicate : Predicate<Boolean> {
    /**
     * Holds no state, so the single object instance can be shared.
     */
    override fun test(t: Boolean): Boolean = !t
}
