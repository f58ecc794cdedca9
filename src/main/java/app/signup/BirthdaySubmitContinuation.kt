package app.signup

import androidx.compose.runtime.MutableState
import app.dorbelia.prefs.AppLogger

internal suspend fun submitBirthday(
    attemptSubmitBirthday: suspend (String) -> Unit,
    setSubmitError: (String) -> Unit,
    crashlyticsTag: String,
    formattedBirthday: MutableState<String>
){
    // Any Exception from the submit is logged and turned into setSubmitError(crashlyticsTag)
    // instead of propagating.
    try {
        val birthday = formattedBirthday.value
        attemptSubmitBirthday.invoke(birthday)
    } catch (err: Exception) {
        AppLogger.logError("SignUpBirthdayStep", "Error $err")
        setSubmitError(crashlyticsTag)
    }
}
