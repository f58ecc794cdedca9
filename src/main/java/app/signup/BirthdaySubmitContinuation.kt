package app.signup

import androidx.compose.runtime.MutableState
import app.dorbelia.prefs.AppLogger
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun submitBirthday(
    attemptSubmitBirthday: suspend (String) -> Unit,
    setSubmitError: (String) -> Unit,
    crashlyticsTag: String,
    formattedBirthday: MutableState<String>
){
    // Any Exception other than cancellation from the submit is logged and turned into setSubmitError(crashlyticsTag)
    // instead of propagating.
    try {
        val birthday = formattedBirthday.value
        attemptSubmitBirthday.invoke(birthday)
    } catch (err: CancellationException) {
        throw err
    } catch (err: Exception) {
        AppLogger.logError("SignUpBirthdayStep", "Error $err")
        setSubmitError(crashlyticsTag)
    }
}
