package app.profile

import androidx.compose.runtime.MutableState
import app.dorbelia.prefs.AppLogger
import kc.F_2
import kotlinx.coroutines.CoroutineScope

fun SaveBirthdayCoroutine(
    action: suspend (String) -> Unit,
    text: String,
    birthdayState: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    F_2.l(birthdayState, BookListSpacer.Birthday, true)
    try {
        action(text)
    } catch (e: Error) {
        // Only Error subclasses are logged here. Exceptions still propagate after finally lowers
        // the flag.
        AppLogger.logError("PersonalInformation-birthday", e)
    } finally {
        F_2.l(birthdayState, BookListSpacer.Birthday, false)
    }
}
