package app.delegate

import net.openid.appauth.AuthorizationException

/** The state of a browser sign-in: the error of the last authorization, null after a success. */
class TaggedDelegate(val kind: Int, val flag: Boolean) {
    var authorizationException: AuthorizationException? = null
}
