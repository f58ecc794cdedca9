/*
 * Runs action with key. A failure sets isRunning, isBusy is then cleared, and onDone runs only if
 * isRunning is false.
 */
package app.groups.ui

suspend fun LoadingTask(action: suspend (String) -> Unit, key: String, onDone: () -> Unit, isRunning: D0.a0_2, isBusy: D0.a0_2) {
    try {
        action(key)
    } catch (_: Throwable) {
        isRunning.value = true
    } finally {
        isBusy.value = false
        if (!(isRunning.value as Boolean)) {
            onDone()
        }
    }
}
