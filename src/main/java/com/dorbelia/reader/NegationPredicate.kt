package com.dorbelia.reader

import h.c.y.j_2

// Lets only false values through.
object NegationPredicate : j_2<Boolean> {
    /**
     * Holds no state, so the single object instance can be shared.
     */
    override fun b(t: Boolean): Boolean = !t
}
