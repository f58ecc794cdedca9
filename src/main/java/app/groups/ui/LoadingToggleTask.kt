package app.groups.ui

suspend fun LoadingToggleTask(action: suspend (Boolean) -> Unit, onDone: () -> Unit, isRunning: D0.a0_2, isBusy: D0.a0_2) {
    try {
        // The action always receives true; a failure sets isRunning and suppresses onDone.
        action(true)
    } catch (_: Throwable) {
        isRunning.value = true
    } finally {
        isBusy.value = false
        if (!(isRunning.value as Boolean)) {
            onDone()
        }
    }
}
