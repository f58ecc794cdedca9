package app.groups.ui

suspend fun LoadingToggleTask(action: suspend (Boolean) -> Unit, onDone: () -> Unit, isRunning: D0.a0_2, isBusy: D0.a0_2, value: Boolean = true) {
    try {
        // The action receives value (true unless given); a failure sets isRunning and suppresses onDone.
        action(value)
    } catch (_: Throwable) {
        isRunning.value = true
    } finally {
        isBusy.value = false
        if (!(isRunning.value as Boolean)) {
            onDone()
        }
    }
}
