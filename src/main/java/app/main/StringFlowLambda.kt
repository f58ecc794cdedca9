/*
 * Forwards keycloakSub to skolonRepository.loginViaSkolonId and returns its result.
 */
package app.main

class StringFlowLambda(private val service: LoginViewModel) {
    suspend operator fun invoke(keycloakSub: String) =
        service.skolonRepository.loginViaSkolonId(keycloakSub)
}
