/*
 * Holds shared RxJava callbacks: one unwraps an Optional, one tests it for a value, and one pairs
 * an error with a count for the zip in RetryWithDelay.
 */
package app.data

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.BiFunction as Function2
import io.reactivex.rxjava3.functions.Predicate
import app.dorbelia.prefs.Optional

object RxFunctions {
    val valueExtractor = object : Function<Optional<Any>, Any> {
        override fun apply(value: Optional<Any>): Any {
            // !! throws NullPointerException on an empty Optional, so run nonNullTester first.
            return value.value!!
        }
    }
    val nonNullTester = object : Predicate<Optional<Any>> {
        override fun test(value: Optional<Any>): Boolean {
            return value.value != null
        }
    }
    val retryPairer = object : Function2<Throwable, Int, Pair<Throwable, Int>> {
        override fun apply(error: Throwable, retryCount: Int): Pair<Throwable, Int> {
            return Pair(error, retryCount)
        }
    }
}
