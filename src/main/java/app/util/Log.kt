package app.util

/** The app's logging: android.util.Log under the level names the reader uses. */
object Log {
    fun debug(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    fun error(tag: String, message: String) {
        android.util.Log.e(tag, message)
    }

    fun exception(tag: String, e: Throwable) {
        android.util.Log.e(tag, e.message ?: e.toString(), e)
    }
}
