/*
 * Returns true when the Microsoft auth helper's signIn gives back a non-null value.
 */
package app.main

class FlowBooleanLambda(private val service: LoginViewModel) {
    suspend operator fun invoke(response: Tc.g_2): Boolean =
        service.microsoftAuthHelper.signIn(response) != null
}
