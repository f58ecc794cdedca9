/*
 * RxJava filter that passes true values and drops false ones.
 */
package com.dorbelia.library.audioBookPlayer

import io.reactivex.functions.Predicate

object TruthyFilter : Predicate<Boolean> {
    override fun test(truthy: Boolean): Boolean {
        return truthy
    }
}
