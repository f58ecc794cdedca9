package com.google.gson.internal.sql

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

/** R8 host class: Kotlin range and not-null helpers, RxKotlin's combineLatest of two sources, next to app code that R8 moved here. */
object a_2 {
    /** coerceIn */
    @JvmStatic
    fun Q(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    /** BorderStroke(width, color) */
    @JvmStatic
    fun h(width: Float, color: Long): androidx.compose.foundation.BorderStroke = androidx.compose.foundation.BorderStroke(L1.e_2(width), X0.w_2(color))

    /** coerceAtMost */
    @JvmStatic
    fun N(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)

    @JvmStatic
    fun N(value: Int, maximum: Int): Int = value.coerceAtMost(maximum)

    /** coerceAtLeast */
    @JvmStatic
    fun L(value: Float, minimum: Float): Float = value.coerceAtLeast(minimum)

    @JvmStatic
    fun L(value: Int, minimum: Int): Int = value.coerceAtLeast(minimum)

    @JvmStatic
    fun M(value: Long, minimum: Long): Long = value.coerceAtLeast(minimum)

    /** The not-null check of a parameter: throws NullPointerException naming [name]. */
    @JvmStatic
    fun F(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: parameter $name")
    }

    /** from until to: the ints from [from] up to but not including [to]. */
    @JvmStatic
    fun l0(from: Int, to: Int): IntRange = from until to

    /** Observables.combineLatest(first, second): the latest pair, once both have emitted. */
    @JvmStatic
    fun <A : Any, B : Any> n0(first: ObservableSource<A>, second: ObservableSource<B>): Observable<Pair<A, B>> =
        Observable.combineLatest(first, second) { a, b -> Pair(a, b) }
}
