package app.signup

import app.dorbelia.prefs.AppLogger
import com.dorbelia.core.models.Gender
import kotlin.coroutines.cancellation.CancellationException

suspend fun runGenderStep(
    saveGender: suspend (Gender, String?) -> Unit,
    gender: Gender,
    genderText: String?,
    onSuccess: () -> Unit,
    onFailure: (String) -> Unit,
    errorStep: String,
) {
    // onSuccess runs only after the save returns; any exception other than cancellation is
    // logged and reported as errorStep.
    try {
        saveGender(gender, genderText)
        onSuccess()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger("signUpGenderStep", e)
        onFailure(errorStep)
    }
}
