// Stand-in for net.openid.appauth.AuthorizationServiceConfiguration under the renamed name app.paging.ComponentContainer: hands on to the real one.
package app.paging

import android.net.Uri
import net.openid.appauth.AuthorizationServiceConfiguration

/** The endpoints of an OAuth service: authorization, token, and optionally registration and end of session. */
open class ComponentContainer(
    authorizationEndpoint: Uri,
    tokenEndpoint: Uri,
    registrationEndpoint: Uri?,
    endSessionEndpoint: Uri?,
) : AuthorizationServiceConfiguration(authorizationEndpoint, tokenEndpoint, registrationEndpoint, endSessionEndpoint) {
    /** The authorization endpoint, under the name the sign-in flow reads. */
    val authEndpoint: Uri get() = authorizationEndpoint
}
