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

    /** Firebase's ComponentContainer, read under the same renamed name: the components registered by type or qualified key. */
    val components = HashMap<Any, Any?>()

    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>): T = components[type] as T

    fun <T> getProvider(type: Class<T>): javax.inject.Provider<T> = javax.inject.Provider { get(type) }

    fun getQualified(key: Any): Any? = components[key]
}
