/*
 * Builds the launch intent for an OAuth authorization-code sign-in and turns the activity result
 * back into an authorization response. createIntent creates a request with random state, nonce and
 * a PKCE verifier. It waits briefly for a browser service connection so it can open a Custom Tabs
 * session, builds the authorization URI from the request, and wraps the browser intent in an
 * AppAuth AuthorizationManagementActivity intent. parseResult reads the JSON response or exception
 * from the result intent, records some exceptions on the helper's auth state, and returns the
 * response only on success.
 */
package app.account

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import app.browser.BrowserInfo
import app.checks.Checks
import app.ui.util.LibraryScreens
import app.logging.AthenaErrorHandler
import app.maps.MapChecks
import app.oauth.BookshelfHelpers
import app.oauth.CodeVerifiers
import app.oauth.OAuthResponse
import app.dorbelia.prefs.AppLogger
import app.service.GraphResolver
import app.session.TabSession
import app.tabs.CustomTabsCallbackStub
import app.tabs.ServiceConnection
import app.tabservice.ClientApi
import app.text.StringLists
import app.uri.UriParams
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationManagementActivity
import org.json.JSONException
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Activity result contract whose input is an optional login hint and whose output is the
 * authorization response, or null when authorization fails.
 */
class AuthorizationContract(authHelper: MicrosoftAuthHelper) : LibraryScreens<String?, OAuthResponse?>() {
    private val helper: MicrosoftAuthHelper = authHelper

    override fun createIntent(context: Context, input: String?): Intent {
        val loginHint = input
        val authService = GraphResolver(context, 17)
        // Stored on the helper because MicrosoftAuthHelper.exchangeCode reads authService later,
        // so a code exchange before this runs fails on the uninitialized lateinit property.
        helper.authService = authService
        // clientId is a lateinit set when remote config delivers a value, so reading it before
        // then throws.
        val clientId = helper.clientId
        val redirectUri = Uri.parse("com.example.app://" + helper.countryCode + "-oauth2redirect")
        val additionalParameters = HashMap<String, String>()
        val configuration = helper.serviceConfiguration
        Checks.notNull(configuration, "configuration cannot be null")
        Checks.notEmpty(clientId, "client ID cannot be null or empty")
        Checks.notEmpty("code", "expected response type cannot be null or empty")
        Checks.notNull(redirectUri, "redirect URI cannot be null or empty")

        // State and nonce are each drawn from 16 random bytes and Base64-encoded, and both travel
        // in the query string and in the serialized request.
        val stateRandom = SecureRandom()
        val stateBytes = ByteArray(16)
        stateRandom.nextBytes(stateBytes)
        val state = Base64.encodeToString(stateBytes, 11)
        if (state != null) {
            Checks.notEmpty(state, "state cannot be empty if defined")
        }

        val nonceRandom = SecureRandom()
        val nonceBytes = ByteArray(16)
        nonceRandom.nextBytes(nonceBytes)
        val nonce = Base64.encodeToString(nonceBytes, 11)
        if (nonce != null) {
            Checks.notEmpty(nonce, "nonce cannot be empty if defined")
        }

        // PKCE: code verifier with its SHA-256 challenge, falling back to a plain challenge
        val verifierRandom = SecureRandom()
        // The verifier comes from 64 random bytes and must pass CodeVerifiers.check before use.
        val verifierBytes = ByteArray(64)
        verifierRandom.nextBytes(verifierBytes)
        var codeVerifier: String? = Base64.encodeToString(verifierBytes, 11)
        val codeChallenge: String?
        val codeChallengeMethod: String?
        if (codeVerifier != null) {
            CodeVerifiers.check(codeVerifier)
            codeChallenge = try {
                val digest = MessageDigest.getInstance("SHA-256")
                // The challenge is the Base64 text of the SHA-256 digest of the verifier's
                // ISO-8859-1 bytes; without SHA-256 the verifier itself is sent as the challenge,
                // and a missing charset aborts intent creation.
                digest.update((codeVerifier as java.lang.String).getBytes("ISO_8859_1"))
                Base64.encodeToString(digest.digest(), 11)
            } catch (e: NoSuchAlgorithmException) {
                AthenaErrorHandler.getInstance().log(5, null, "SHA-256 is not supported on this device! Using plain challenge", e)
                codeVerifier
            } catch (e: UnsupportedEncodingException) {
                AthenaErrorHandler.getInstance().log(6, null, "ISO-8859-1 encoding not supported on this device!", e)
                throw IllegalStateException("ISO-8859-1 encoding not supported", e)
            }
            // The method is probed with a second getInstance so it matches the branch above: S256
            // when SHA-256 exists, plain when the challenge fell back to the verifier.
            var method = "plain"
            try {
                MessageDigest.getInstance("SHA-256")
                method = "S256"
            } catch (e: NoSuchAlgorithmException) {
            }
            codeChallengeMethod = method
        } else {
            codeVerifier = null
            codeChallenge = null
            codeChallengeMethod = null
        }

        val scope: String? = if (TextUtils.isEmpty("openid email User.Read")) {
            null
        } else {
            // Splitting on runs of spaces and rejoining normalizes the scope; the constant here
            // yields openid email User.Read with single spaces, so the empty check always takes
            // this branch.
            StringLists.joinWithSpaces("openid email User.Read".split(Regex(" +")))
        }
        Checks.notEmpty("login", "prompt must be null or non-empty")
        // A null hint is allowed and left out of the URI; a non-null one must be non-empty.
        if (loginHint != null) {
            Checks.notEmpty(loginHint, "login hint must be null or not empty")
        }
        // This request is both the source of the query parameters below and the JSON passed to the
        // management activity as authRequest.
        val bookshelfHelpers = BookshelfHelpers(
            configuration, clientId, "code", redirectUri, null, loginHint, "login", null, scope, state, nonce,
            codeVerifier, codeChallenge, codeChallengeMethod, null, null, null, MapChecks.checked(additionalParameters)
        )

        val tabManager = authService.connection as GraphResolver
        val connected = tabManager.connection as CountDownLatch
        try {
            // Waits at most one second for the browser service to connect; the boolean result is
            // ignored, so on timeout the code continues and a missing connection leads to an
            // intent without a session.
            connected.await(1L, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            AthenaErrorHandler.getInstance().log(4, null, "Interrupted while waiting for browser connection")
            connected.countDown()
        }
        // The connection may still be null after a timeout or interruption; then no session is
        // created.
        val serviceConnection = (tabManager.client as AtomicReference<*>).get() as ServiceConnection?
        var session: TabSession?
        if (serviceConnection != null) {
            val component = CustomTabsCallbackStub()
            component.attachInterface(component, "android.support.customtabs.ICustomTabsCallback")
            Handler(Looper.getMainLooper())
            val client = serviceConnection.client
            session = try {
                // newSession returning false and a RemoteException both leave session null, which
                // is logged below.
                if ((client as ClientApi).newSession(component)) {
                    TabSession(client, component, serviceConnection.componentName)
                } else {
                    null
                }
            } catch (e: RemoteException) {
                null
            }
            if (session == null) {
                AthenaErrorHandler.getInstance().log(5, null, "Failed to create custom tabs session through custom tabs client")
                session = null
            }
        } else {
            session = null
        }

        var connect = Intent("android.intent.action.VIEW")
        if (session != null) {
            connect.setPackage((session.componentName as ComponentName).packageName)
            val callback = session.callback as CustomTabsCallbackStub
            val sessionBundle = Bundle()
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", callback)
            connect.putExtras(sessionBundle)
        }
        // Custom Tabs recognizes an intent by the presence of the session extra, so a null binder
        // is put when no session was attached.
        if (!connect.hasExtra("android.support.customtabs.extra.SESSION")) {
            val emptySessionBundle = Bundle()
            emptySessionBundle.putBinder("android.support.customtabs.extra.SESSION", null)
            connect.putExtras(emptySessionBundle)
        }
        connect.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        connect.putExtras(Bundle())
        connect.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        // Without a resolved browser no intent can be built, so this throws
        // ActivityNotFoundException.
        val tab = authService.browser as BrowserInfo? ?: throw ActivityNotFoundException()

        // Query parameters are appended in a fixed order; the appendIfNotNull calls skip any field
        // the request left null.
        val builder = (bookshelfHelpers.configuration.authEndpoint as Uri).buildUpon()
            .appendQueryParameter("redirect_uri", bookshelfHelpers.redirectUri.toString())
            .appendQueryParameter("client_id", bookshelfHelpers.clientId)
            .appendQueryParameter("response_type", bookshelfHelpers.responseType)
        UriParams.appendIfNotNull(builder, "display", bookshelfHelpers.display)
        UriParams.appendIfNotNull(builder, "login_hint", bookshelfHelpers.loginHint)
        UriParams.appendIfNotNull(builder, "prompt", bookshelfHelpers.prompt)
        UriParams.appendIfNotNull(builder, "ui_locales", bookshelfHelpers.uiLocales)
        UriParams.appendIfNotNull(builder, "state", bookshelfHelpers.state)
        UriParams.appendIfNotNull(builder, "nonce", bookshelfHelpers.nonce)
        UriParams.appendIfNotNull(builder, "scope", bookshelfHelpers.scope)
        UriParams.appendIfNotNull(builder, "response_mode", bookshelfHelpers.responseMode)
        // Challenge and method are sent only when a verifier exists, matching the branch that set
        // all three together.
        if (bookshelfHelpers.codeVerifier != null) {
            builder.appendQueryParameter("code_challenge", bookshelfHelpers.codeChallenge)
                .appendQueryParameter("code_challenge_method", bookshelfHelpers.codeChallengeMethod)
        }
        UriParams.appendIfNotNull(builder, "claims", bookshelfHelpers.claims)
        UriParams.appendIfNotNull(builder, "claims_locales", bookshelfHelpers.claimsLocales)
        for (entry in bookshelfHelpers.additionalParameters.entries) {
            builder.appendQueryParameter(entry.key as String, entry.value as String)
        }
        val authUri = builder.build()
        val useCustomTab = tab.useCustomTab
        // When the browser should not use a custom tab, the intent is replaced, which drops the
        // session and custom tab extras; package and URI are then set on whichever intent remains.
        if (!useCustomTab) {
            connect = Intent("android.intent.action.VIEW")
        }
        connect.setPackage(tab.packageName)
        connect.data = authUri
        AthenaErrorHandler.debug("Using %s as browser for auth, custom tab = %s", connect.getPackage(), useCustomTab.toString())
        val authContext = authService.context as Context
        // The browser intent and the JSON request go to AppAuth's management activity, whose
        // result intent parseResult later reads.
        val providedIntent = Intent(authContext, AuthorizationManagementActivity::class.java)
        providedIntent.putExtra("authIntent", connect)
        providedIntent.putExtra("authRequest", bookshelfHelpers.toJson())
        providedIntent.putExtra("authRequestType", "authorization")
        providedIntent.putExtra("completeIntent", null as Parcelable?)
        providedIntent.putExtra("cancelIntent", null as Parcelable?)
        return providedIntent
    }

    /**
     * Each of the response and exception extras is parsed from JSON only when present, and
     * malformed JSON becomes IllegalArgumentException.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): OAuthResponse? {
        var result: OAuthResponse? = null
        // When the intent is null and the result code is not -1, null is returned and the auth
        // state is left untouched.
        if (intent != null || resultCode == -1) {
            val data = intent!!
            val authorizationResponse: OAuthResponse? = if (!data.hasExtra("net.openid.appauth.AuthorizationResponse")) {
                null
            } else {
                try {
                    OAuthResponse.fromJson(data.getStringExtra("net.openid.appauth.AuthorizationResponse"))
                } catch (e: JSONException) {
                    throw IllegalArgumentException("Intent contains malformed auth response", e)
                }
            }
            val authorizationException: AuthorizationException? = if (!data.hasExtra("net.openid.appauth.AuthorizationException")) {
                null
            } else {
                try {
                    AuthorizationException.fromJson(data.getStringExtra("net.openid.appauth.AuthorizationException"))
                } catch (e: JSONException) {
                    throw IllegalArgumentException("Intent contains malformed exception data", e)
                }
            }
            val authState = helper.authStateManager
            // Exactly one of the two must be present: a response without an exception passes,
            // while an intent carrying both or neither throws.
            Checks.argument(
                "exactly one of authResponse or authException should be non-null",
                (authorizationException != null) xor (authorizationResponse != null)
            )
            if (authorizationException != null) {
                // Only exceptions of type 1 are stored on the shared auth state; others are logged
                // below but not recorded.
                if (authorizationException.type == 1) {
                    authState.authorizationException = authorizationException
                }
            } else {
                // A successful response clears any exception stored by an earlier attempt.
                authState.authorizationException = null
                if (authorizationResponse!!.scope == null) {
                    val requestScope = authorizationResponse.request.scope
                }
            }
            // Failures are logged and yield null; only a response without an exception is
            // returned.
            if (authorizationException != null) {
                AppLogger.logError("MicrosoftAuthHelper", authorizationException)
            } else {
                result = authorizationResponse
            }
        }
        return result
    }
}
