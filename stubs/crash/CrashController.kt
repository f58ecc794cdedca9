// Stand-in for Firebase Crashlytics' CrashlyticsController under the renamed name crash.CrashController.
package crash

/** Keeps the crash reports made on this device; its task queue writes them one at a time. */
class CrashController(val taskQueue: TaskQueue = TaskQueue()) {
    val reports: MutableList<String> = mutableListOf()
}
