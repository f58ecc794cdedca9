/*
 * Passes the response straight to the Microsoft auth helper's handle and returns its result.
 */
package app.main

class FlowCollectLambda(private val service: LoginViewModel) {
    suspend operator fun invoke(response: Tc.g_2) =
        service.microsoftAuthHelper.handle(response)
}
