package app.audiobook.ui

import kotlinx.coroutines.CoroutineScope

class SuspendActionRunner(
    private val onRecognize: suspend () -> Unit,
    private val onCropComplete: () -> Unit,
) {
    // Runs the suspending action, then the follow-up once it has finished.
    suspend fun run(scope: CoroutineScope) {
        onRecognize()
        // Not reached when onRecognize throws.
        onCropComplete()
    }
}
