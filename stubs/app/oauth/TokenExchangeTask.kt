// Stand-in for AppAuth's token request task under the renamed name app.oauth.TokenExchangeTask: posts the request's
// parameters to the token endpoint off the main thread and tells the callback on the main thread.
package app.oauth

import android.os.Handler
import android.os.Looper
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse
import net.openid.appauth.internal.UriUtil
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

class TokenExchangeTask(
    private val exchange: CodeExchangeRequest,
    private val callback: AuthorizationService.TokenResponseCallback,
    /** Whether the ID token's issuer may be served over plain http (test servers). */
    val skipIssuerHttpsCheck: Boolean
) {
    fun execute() {
        Thread {
            var response: TokenResponse? = null
            var error: AuthorizationException? = null
            try {
                val request = exchange.request
                val connection = URL(request.configuration.tokenEndpoint.toString()).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.setRequestProperty("Accept", "application/json")
                val form = UriUtil.formUrlEncode(request.requestParameters + ("client_id" to request.clientId))
                connection.outputStream.use { it.write(form.toByteArray()) }
                val ok = connection.responseCode in 200..299
                val body = (if (ok) connection.inputStream else connection.errorStream)?.bufferedReader()?.use { it.readText() } ?: "{}"
                val json = JSONObject(body)
                if (json.has("error")) {
                    val code = json.getString("error")
                    error = AuthorizationException.fromOAuthTemplate(
                        AuthorizationException.TokenRequestErrors.byString(code), code, json.optString("error_description", null), null
                    )
                } else {
                    response = TokenResponse.Builder(request).fromResponseJson(json).build()
                }
            } catch (e: Exception) {
                error = AuthorizationException.fromTemplate(AuthorizationException.GeneralErrors.NETWORK_ERROR, e)
            }
            Handler(Looper.getMainLooper()).post { callback.onTokenRequestCompleted(response, error) }
        }.start()
    }
}
