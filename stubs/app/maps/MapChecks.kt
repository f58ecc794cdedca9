// Stand-in for AppAuth's additional-parameter check of an authorization request under the renamed name app.maps.MapChecks.
package app.maps

import app.params.ParamValidator

object MapChecks {
    /** The names an authorization request sets itself, which may not come as additional parameters. */
    private val BUILT_IN = setOf(
        "client_id", "code_challenge", "code_challenge_method", "display", "login_hint", "prompt", "ui_locales",
        "redirect_uri", "response_mode", "response_type", "scope", "state", "nonce", "claims", "claims_locales"
    )

    @JvmStatic
    fun checked(params: Map<String, String>): Map<String, String> = ParamValidator.validate(params, BUILT_IN)
}
