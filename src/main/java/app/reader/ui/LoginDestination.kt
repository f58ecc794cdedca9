/*
 * Raises the flag while the block runs, logs any Throwable from it instead of rethrowing, and then
 * lowers the flag.
 */
package app.reader.ui

import androidx.compose.runtime.MutableState
import app.dorbelia.prefs.AppLogger

suspend fun LoginDestination(block: suspend () -> Unit, flag: MutableState<Boolean>) {
    flag.value = true
    try {
        block()
    } catch (t: Throwable) {
        AppLogger.logError("ListenAndRead", "onStartAudioBook err $t")
    }
    flag.value = false
}
