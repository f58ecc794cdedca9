package com.dorbelia.core.utils

/** A block's value, or the exception it threw. */
sealed class Try<out T> {
    class Success<out T>(val value: T) : Try<T>()
    class Failure(val error: Throwable) : Try<Nothing>()

    companion object {
        fun <T> of(block: () -> T): Try<T> = try {
            Success(block())
        } catch (e: Exception) {
            Failure(e)
        }
    }
}

/** Runs [action] with the value when this is a success; hands this on. */
fun <T> Try<T>.onSuccess(action: (T) -> Unit): Try<T> {
    if (this is Try.Success) action(value)
    return this
}

/** Runs [action] with the error when this is a failure; hands this on. */
fun <T> Try<T>.onFailure(action: (Throwable) -> Unit): Try<T> {
    if (this is Try.Failure) action(error)
    return this
}
