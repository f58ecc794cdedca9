// Stand-in for AppAuth's TokenRequest under the renamed name app.oauth.CodeExchangeRequest: a code exchange request,
// held as the served TokenRequest it builds.
package app.oauth

import android.net.Uri
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest

class CodeExchangeRequest(
    configuration: AuthorizationServiceConfiguration,
    clientId: String,
    nonce: String?,
    grantType: String,
    redirectUri: Uri,
    authorizationCode: String,
    codeVerifier: String?,
    additionalParameters: Map<String, String>
) {
    val request: TokenRequest = TokenRequest.Builder(configuration, clientId)
        .setNonce(nonce)
        .setGrantType(grantType)
        .setRedirectUri(redirectUri)
        .setAuthorizationCode(authorizationCode)
        .setCodeVerifier(codeVerifier)
        .setAdditionalParameters(additionalParameters)
        .build()

    companion object {
        /** The parameters a token request sets itself. */
        @JvmField
        val builtInParams: Set<String> =
            setOf("client_id", "code", "code_verifier", "grant_type", "redirect_uri", "refresh_token", "scope")
    }
}
