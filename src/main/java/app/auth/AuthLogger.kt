package app.auth

import android.util.Log

/** Logs sign-in failures under the tag of the sign-in helper they came from. */
object AuthLogger {
    @JvmStatic
    fun logError(tag: String, error: Throwable) {
        Log.e(tag, error.message ?: error.toString(), error)
    }
}
