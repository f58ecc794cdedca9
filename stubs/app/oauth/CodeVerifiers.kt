// Stand-in for AppAuth's CodeVerifierUtil under the renamed name app.oauth.CodeVerifiers.
package app.oauth

import net.openid.appauth.CodeVerifierUtil

object CodeVerifiers {
    /** Throws unless the PKCE code verifier is 43 to 128 characters long. */
    @JvmStatic
    fun check(codeVerifier: String) = CodeVerifierUtil.checkCodeVerifier(codeVerifier)
}
