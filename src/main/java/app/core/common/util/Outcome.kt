package app.core.common.util

/** A value, or the error that came in its place (the older generation's result type). */
sealed class Outcome<out T : Any, out E : Exception> {
    abstract fun get(): T

    class Success<out T : Any>(val value: T) : Outcome<T, Nothing>() {
        override fun get(): T = value
    }

    class Failure<out E : Exception>(val error: E) : Outcome<Nothing, E>() {
        override fun get(): Nothing = throw error
    }
}

/** Runs [action] with the error of a failed outcome. */
inline fun <T : Any, E : Exception> Outcome<T, E>.onFailure(action: (E) -> Unit) {
    if (this is Outcome.Failure) action(error)
}
