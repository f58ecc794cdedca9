package app.signup

import androidx.compose.runtime.MutableState
import app.dorbelia.prefs.CrashlyticsBridge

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
        CrashlyticsBridge.instance.logError("SignUpBirthdayStep", "Error $err")
        setSubmitError(crashlyticsTag)
    }
}
