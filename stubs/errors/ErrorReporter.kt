// Stand-in for a non-fatal error reporter (Crashlytics-style recordException) under a renamed name: logs and keeps the reports.
package errors

import android.util.Log

object ErrorReporter {
    /** Reports recorded in this process, newest last. */
    @JvmField val reports: MutableList<Throwable> = java.util.Collections.synchronizedList(ArrayList())

    @JvmStatic fun report(error: Throwable) {
        reports.add(error)
        Log.e("ErrorReporter", "non-fatal", error)
    }
}
