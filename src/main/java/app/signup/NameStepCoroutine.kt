/*
 * Runs an optional pre-step, then the suspend step with stepName; failures other than cancellation
 * are logged and reported as errorMessage.
 */
package app.signup

import app.dorbelia.prefs.AppLogger
import app.ui.core.CallbackRunner
import kotlin.coroutines.cancellation.CancellationException

suspend fun runNameStep(
    preStep: CallbackRunner?,
    stepFn: suspend (String) -> Unit,
    stepName: String,
    onError: (String) -> Unit,
    errorMessage: String,
) {
    // Runs outside the try, so an exception here propagates instead of reaching onError.
    preStep?.run()
    try {
        stepFn(stepName)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger("signUpNameStep", e)
        onError(errorMessage)
    }
}
