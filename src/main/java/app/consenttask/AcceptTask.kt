package app.consenttask

import app.termsmodel.TermsViewModel

/**
 * Accepting the terms (a suspend action): records accepted_terms on the user's profile; the terms
 * screen closes once the profile reports it. [completion] is unused (null when remembered).
 */
class AcceptTask(private val viewModel: TermsViewModel, private val completion: Any?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.accountRepository.updateUserProfile(mapOf("accepted_terms" to true))
    }
}
