package app.signup

import app.dorbelia.prefs.AppLogger
import com.dorbelia.core.models.Organization

suspend fun runAffiliationStep(
    stepFn: suspend (String) -> Unit,
    organization: Organization,
    onError: (String) -> Unit,
    errorMessage: String,
) {
    try {
        // Only the organization's id is passed on; failures are logged and surfaced as
        // errorMessage.
        stepFn(organization.id)
    } catch (e: Exception) {
        AppLogger("SignUpPickPrimaryAffiliation", e)
        onError(errorMessage)
    }
}
