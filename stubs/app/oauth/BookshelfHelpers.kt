// Stand-in for AppAuth's AuthorizationRequest under the renamed name app.oauth.BookshelfHelpers: the request's fields
// as given, and its JSON as a served AuthorizationRequest writes it (AuthorizationManagementActivity reads that).
package app.oauth

import android.net.Uri
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration
import org.json.JSONObject

class BookshelfHelpers(
    val configuration: AuthorizationServiceConfiguration,
    val clientId: String,
    val responseType: String,
    val redirectUri: Uri,
    val display: String?,
    val loginHint: String?,
    val prompt: String?,
    val uiLocales: String?,
    val scope: String?,
    val state: String?,
    val nonce: String?,
    val codeVerifier: String?,
    val codeChallenge: String?,
    val codeChallengeMethod: String?,
    val responseMode: String?,
    val claims: JSONObject?,
    val claimsLocales: String?,
    val additionalParameters: Map<String, String>
) {
    fun toJson(): String = AuthorizationRequest.Builder(configuration, clientId, responseType, redirectUri)
        .setDisplay(display)
        .setLoginHint(loginHint)
        .setPrompt(prompt)
        .setUiLocales(uiLocales)
        .setScope(scope)
        .setState(state)
        .setNonce(nonce)
        .setCodeVerifier(codeVerifier, codeChallenge, codeChallengeMethod)
        .setResponseMode(responseMode)
        .setClaims(claims)
        .setClaimsLocales(claimsLocales)
        .setAdditionalParameters(additionalParameters)
        .build()
        .jsonSerializeString()
}
