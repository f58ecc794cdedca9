/*
 * Invoking it asks the account repository to mark the user profile as having accepted the terms.
 */
package app.terms

import app.analytics.EventLogger

class AcceptTermsSuspendLambda(
    private val viewModel: EventLogger,
) {
    suspend operator fun invoke() =
        viewModel.accountRepository.updateUserProfile(mapOf("accepted_terms" to true))
}
