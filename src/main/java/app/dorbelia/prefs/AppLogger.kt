package app.dorbelia.prefs

import android.util.Log

/**
 * Forwarding needs both the bridge instance and the reflected method; if either is null, nothing
 * is sent. Exceptions from the reflective call are swallowed, though Errors still propagate.
 */
object AppLogger {

    /**
     * Utility function to write any type of log message
     */
    fun logDebug(tag: String, msg: String) {
        // forward the log message to the bridged logger
        CrashlyticsBridge.instance?.let { crashlytics ->
            CrashlyticsBridge.logMethod?.let { logMethod ->
                try {
                    logMethod.invoke(crashlytics, "$tag $msg")
                } catch (e: Exception) {
                    // Ignore if reflection fails
                }
            }
        }
    }

    /**
     * Utility function to write error log message
     */
    fun logError(tag: String, msg: String) {
        // Logcat is written first, so the error is still logged when no bridge is present.
        Log.e(tag, msg)
        // forward the error message to the bridged logger
        CrashlyticsBridge.instance?.let { crashlytics ->
            CrashlyticsBridge.logMethod?.let { logMethod ->
                try {
                    logMethod.invoke(crashlytics, "$tag $msg")
                } catch (e: Exception) {
                    // Ignore if reflection fails
                }
            }
        }
    }

    /** An error log message of a throwable: its string form. */
    fun logError(tag: String, throwable: Throwable) = logError(tag, throwable.toString())

    /**
     * Utility function to write any type of exceptional stuff
     */
    fun logException(e: Exception, tag: String, logValue: String) {
        // log the exception message
        logDebug(tag, "$logValue, with error: ${e.message}")
        // forward the exception to the bridged recorder
        CrashlyticsBridge.instance?.let { crashlytics ->
            CrashlyticsBridge.recordExceptionMethod?.let { recordMethod ->
                try {
                    recordMethod.invoke(crashlytics, e)
                } catch (ex: Exception) {
                    // Ignore if reflection fails
                }
            }
        }
    }

    /**
     * Utility function to write any type of throwable
     */
    fun logThrowable(tag: String, throwable: Throwable) {
        // Records the throwable only; no log line is written, whatever the message is.
        throwable.message?.let { e -> }.also {
            // forward the throwable to the bridged recorder
            CrashlyticsBridge.instance?.let { crashlytics ->
                CrashlyticsBridge.recordExceptionMethod?.let { recordMethod ->
                    try {
                        recordMethod.invoke(crashlytics, throwable)
                    } catch (ex: Exception) {
                        // Ignore if reflection fails
                    }
                }
            }
        }
    }

    // The short names the callers use, each handing on to the functions above.

    fun log(tag: String, msg: String) = logDebug(tag, msg)

    operator fun invoke(tag: String, throwable: Throwable) = logThrowable(tag, throwable)

    fun debug(tag: String, msg: String) = logDebug(tag, msg)

    fun error(tag: String, msg: String) = logError(tag, msg)

    fun error(tag: String, throwable: Throwable) = logThrowable(tag, throwable)

    fun error(e: Exception, tag: String, msg: String) = logException(e, tag, msg)

    fun logException(tag: String, e: Exception) = logException(e, tag, "")

    /** Any throwable of [tag]: an exception as logException, another (an Error) as logThrowable. */
    fun logException(tag: String, e: Throwable) = if (e is Exception) logException(e, tag, "") else logThrowable(tag, e)

    fun d(tag: String, throwable: Throwable) = logThrowable(tag, throwable)

    fun st(tag: String, throwable: Throwable) = logThrowable(tag, throwable)

    /** Records msg as an error of tag (no exception is at hand). */
    fun recordException(tag: String, msg: String) = logThrowable(tag, Exception(msg))

    fun e(tag: String, msg: String) = logError(tag, msg)

    fun w(tag: String, msg: String) = logDebug(tag, msg)

    fun warn(tag: String, msg: String) = logDebug(tag, msg)

    fun report(tag: String, msg: String) = recordException(tag, msg)
}
