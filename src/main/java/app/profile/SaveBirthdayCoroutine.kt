/*
 * Builds a suspend block that calls F_2.l with the Birthday key and true, passes text to action,
 * and calls F_2.l again with false in finally.
 */
package app.profile

import androidx.compose.runtime.MutableState
import app.dorbelia.prefs.AppLogger
import kc.F_2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

fun SaveBirthdayCoroutine(
    action: suspend (String) -> Unit,
    text: String,
    birthdayState: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    F_2.l(birthdayState, BookListSpacer.Birthday, true)
    try {
        action(text)
    } catch (e: CancellationException) {
        // Rethrown before the Exception branch runs, so cancellation is never logged as a birthday
        // error.
        throw e
    } catch (e: Exception) {
        // Ordinary exceptions are logged here. Cancellation still propagates after finally lowers
        // the flag.
        AppLogger.logError("PersonalInformation-birthday", e)
    } finally {
        F_2.l(birthdayState, BookListSpacer.Birthday, false)
    }
}
