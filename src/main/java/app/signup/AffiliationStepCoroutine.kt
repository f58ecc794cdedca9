package app.signup

import app.dorbelia.prefs.AppLogger
import com.dorbelia.core.models.Organization
import kotlin.coroutines.cancellation.CancellationException

suspend fun runAffiliationStep(
    stepFn: suspend (String) -> Unit,
    organization: Organization,
    onError: (String) -> Unit,
    errorMessage: String,
) {
    try {
        // Only the organization's id is passed on; failures other than cancellation are logged
        // and surfaced as errorMessage.
        stepFn(organization.id)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger("SignUpPickPrimaryAffiliation", e)
        onError(errorMessage)
    }
}

/**
 * The affiliation step as OrganizationLaunch launches it: [onSuccess] is the step, a suspend
 * function of the organization id in its compiled form (id, continuation); [token] is the error
 * message that [onError] gets.
 */
class AffiliationStepCoroutine(
    private val onSuccess: Function2<Any?, Any?, Any?>,
    private val organization: Organization,
    private val onError: (Any?) -> Any?,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        runAffiliationStep(onSuccess as suspend (String) -> Unit, organization, { onError(it) }, token)
    }
}
