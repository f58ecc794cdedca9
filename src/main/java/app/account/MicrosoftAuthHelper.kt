/*
 * Handles the Microsoft side of sign-in. It owns the authorization contract, exchanges the
 * returned authorization code for an ID token, and trades that token with the auth service for a
 * custom-token sign-in or a linked-account check. The client ID comes from a remote config
 * subscription started in init. The browser service is set on this object by
 * AuthorizationContract.createIntent, so the contract must create its intent before any code
 * exchange. The auth state delegate is shared with the contract, which records authorization
 * exceptions on it.
 */
package app.account

import android.net.Uri
import android.text.TextUtils
import app.auth.AuthService
import app.callbacks.ExchangeCallback
import app.checks.Checks
import app.delegate.TaggedDelegate
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.firebase.FirebaseProjects
import app.firebase.RemoteConfigRepository
import app.groups.ui.OverviewCallbacks
import app.logging.AthenaErrorHandler
import app.oauth.ClientSettings
import app.oauth.CodeExchangeRequest
import app.oauth.CodeVerifiers
import app.oauth.OAuthResponse
import app.oauth.TokenExchangeTask
import app.paging.ComponentContainer
import app.params.ParamValidator
import app.dorbelia.prefs.AppLogger
import app.dorbelia.prefs.RequestManager
import app.firebase.RemoteConfigValues
import app.rx.CoroutineAwaiter
import app.service.GraphResolver
import app.ui.screens.MultiActionLambda3
import com.dorbelia.core.models.AuthProvider
import com.dorbelia.core.models.Country
import com.dorbelia.core.models.CustomTokenLoginResponse
import com.dorbelia.core.models.User
import java.util.Collections
import kotlin.coroutines.suspendCoroutine

class MicrosoftAuthHelper(
    projects: FirebaseProjects,
    httpRequestQueue: RequestManager,
    firebaseAuthService: AuthService,
    remoteConfigUtil: RemoteConfigRepository
) {
    private val requestQueue: RequestManager = httpRequestQueue
    private val firebaseAuthService: AuthService = firebaseAuthService
    val remoteConfigUtil: RemoteConfigRepository = remoteConfigUtil
    val subscriptions: CompositeDisposable = CompositeDisposable()
    /**
     * AuthorizationContract builds its redirect URI from this, so changing it affects later
     * authorization intents.
     */
    var countryCode: String = Country.Se.code
    /**
     * Fixed authorization and token endpoints; the contract builds its authorization URI from the
     * first, and the exchange reads the token endpoint back from the request's copy of this
     * configuration.
     */
    val serviceConfiguration: ComponentContainer = ComponentContainer(
        Uri.parse("https://login.microsoftonline.com/common/oauth2/v2.0/authorize"),
        Uri.parse("https://login.microsoftonline.com/common/oauth2/v2.0/token"),
        null,
        null
    )
    /**
     * Shared with AuthorizationContract.parseResult, which stores some authorization exceptions
     * here and clears them on success.
     */
    val authStateManager: TaggedDelegate = TaggedDelegate(10, false)
    val authState get() = authStateManager
    /**
     * Set only by the remote config callback in init, so reads before the first value arrives
     * throw.
     */
    lateinit var clientId: String
    /**
     * Assigned by AuthorizationContract.createIntent and read by exchangeCode.
     */
    lateinit var authService: GraphResolver
    private val contract: AuthorizationContract
    /** The job of pending authorization work; the profile screen cancels it when it is cleared. */
    val pending: kotlinx.coroutines.CompletableJob = kotlinx.coroutines.SupervisorJob()

    fun getContract(): AuthorizationContract {
        return contract
    }

    /**
     * The subscription is kept in subscriptions and sets clientId from each remote config value;
     * contract is a val, so it has to be assigned here during construction.
     */
    init {
        subscriptions.add(
            CoroutineAwaiter.subscribe(
                projects.selectedProject.k(ProjectSelector).t(ProjectLambda(this, 0)),
                OverviewCallbacks(8),
                { config -> clientId = (config as RemoteConfigValues).clientId }
            )
        )
        contract = AuthorizationContract(this)
    }

    /**
     * A code exchange returning null gives false; otherwise the ID token is checked with the auth
     * service for a linked Microsoft account.
     */
    suspend fun hasLinkedAccount(authorizationResponse: OAuthResponse): Boolean {
        val idToken = exchangeCode(authorizationResponse) ?: return false
        return firebaseAuthService.hasLinkedAccount(AuthProvider.Microsoft, idToken, requestQueue)
    }

    /** Signs in with the authorization [response] (the shell's FlowCollectLambda hands it the collected response). */
    suspend fun handle(response: OAuthResponse) = signIn(response)

    /**
     * Runs code exchange, custom token request and custom-token sign-in in order; only a null
     * exchange result returns null, while a missing response, token or user throws, and every
     * exception is logged and rethrown.
     */
    suspend fun signIn(authorizationResponse: OAuthResponse): User? {
        try {
            val idToken = exchangeCode(authorizationResponse) ?: return null
            val response: CustomTokenLoginResponse? =
                firebaseAuthService.requestCustomToken(AuthProvider.Microsoft, idToken, requestQueue)
            if (response != null) {
                val token = response.token
                if (token != null) {
                    val user = CoroutineAwaiter.await(firebaseAuthService.signInWithCustomToken(token, response.isNewUser)) as User?
                    if (user != null) {
                        return user
                    }
                }
            }
            throw Exception("[Microsoft] unable to find idToken")
        } catch (e: Exception) {
            AppLogger.logError("MicrosoftAuthHelper", e)
            throw e
        }
    }

    /**
     * Suspends until ExchangeCallback resumes it; the token request is rebuilt from the original
     * authorization request, so client ID, redirect URI, nonce and verifier match what was sent.
     */
    suspend fun exchangeCode(authorizationResponse: OAuthResponse): String? = suspendCoroutine { continuation ->
        val service = authService
        val additionalParameters = Collections.emptyMap<String, String>()
        Checks.notNull(additionalParameters, "additionalExchangeParameters cannot be null")
        // A response without an authorization code cannot be exchanged and throws before any
        // network call.
        val authorizationCode = authorizationResponse.authorizationCode
            ?: throw IllegalStateException("authorizationCode not available for exchange request")
        val request = authorizationResponse.request
        val configuration = request.configuration
        val clientId = request.clientId
        Checks.notEmpty(clientId, "clientId cannot be null or empty")
        LinkedHashMap<String, String>()
        Checks.notEmpty("authorization_code", "grantType cannot be null or empty")
        val redirectUri = request.redirectUri
        if (redirectUri != null) {
            Checks.notNull(redirectUri.scheme, "redirectUri must have a scheme")
        }
        val codeVerifier = request.codeVerifier
        if (codeVerifier != null) {
            CodeVerifiers.check(codeVerifier)
        }
        Checks.nullOrNotEmpty(authorizationCode, "authorization code must not be empty")
        val validatedParameters = ParamValidator.validate(additionalParameters, CodeExchangeRequest.builtInParams)
        val nonce = request.nonce
        // An empty nonce is sent as null rather than as an empty value.
        val requestNonce = if (TextUtils.isEmpty(nonce)) null else nonce
        // The code exchange needs a redirect URI, so a request without one throws here.
        if (redirectUri == null) {
            throw IllegalStateException("no redirect URI specified on token request for code exchange")
        }
        val tokenRequest = CodeExchangeRequest(
            configuration, clientId, requestNonce, "authorization_code", redirectUri, authorizationCode, codeVerifier,
            Collections.unmodifiableMap(validatedParameters)
        )
        // resumes the continuation once the token endpoint answers
        val callback = ExchangeCallback(this, continuation, 3)
        AthenaErrorHandler.debug("Initiating code exchange request to %s", configuration.tokenEndpoint as Uri)
        val clientSettings = service.client as ClientSettings
        // The HTTPS issuer check setting comes from the browser service's client settings.
        TokenExchangeTask(tokenRequest, callback, clientSettings.skipIssuerHttpsCheck).execute()
    }
}
