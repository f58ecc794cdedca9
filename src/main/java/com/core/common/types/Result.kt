package com.core.common.types

/** The older generation's result of a step that may fail: a value, or the exception it failed with. */
sealed class Result<out V, out E : Exception> {
    class Success<out V>(val value: V) : Result<V, Nothing>()

    class Failure<out E : Exception>(val error: E) : Result<Nothing, E>()

    companion object {
        /** The value [block] gives, or the exception it throws. */
        fun <V> of(block: () -> V): Result<V, Exception> = try {
            Success(block())
        } catch (e: Exception) {
            Failure(e)
        }
    }
}

/** Runs [block] with the value when there is one. */
inline fun <V, E : Exception> Result<V, E>.success(block: (V) -> Unit): Result<V, E> {
    if (this is Result.Success) block(value)
    return this
}
