// Stand-in for Firebase Crashlytics' uncaught-exception handling task under the renamed name crash.UncaughtExceptionTask.
package crash

import settings.SettingsProvider
import java.util.concurrent.Callable

/** Writes one crash report (time, thread and stack trace) into the controller, if settings collect them. */
class UncaughtExceptionTask(
    private val controller: CrashController,
    private val timeMillis: Long,
    private val error: Throwable,
    private val thread: Thread,
    private val settings: SettingsProvider
) : Callable<Unit> {
    override fun call() {
        if (!settings.collectReports) return
        synchronized(controller.reports) {
            controller.reports.add("$timeMillis ${thread.name} ${error.stackTraceToString()}")
        }
    }
}
