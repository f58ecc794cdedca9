/*
 * Forwards a username and pending-deletion flag to LoginViewModel.attemptLogin and returns its
 * result.
 */
package app.main

class BooleanQueryLambda(private val service: LoginViewModel) {
    suspend operator fun invoke(username: String, withPendingDeletionRequest: Boolean) =
        service.attemptLogin(username, withPendingDeletionRequest)
}
