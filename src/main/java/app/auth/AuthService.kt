package app.auth

import android.net.Uri
import app.dorbelia.prefs.AppLogger
import app.dorbelia.prefs.Optional
import app.firebase.FirebaseProjects
import app.firestore.observeDocument
import com.dorbelia.core.models.AuthProvider
import com.dorbelia.core.models.AuthRole
import com.dorbelia.core.models.CustomTokenLoginResponse
import com.dorbelia.core.models.LibraryCardAuthResponse
import com.dorbelia.core.models.ProviderData
import com.dorbelia.core.models.User
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.functions.FirebaseFunctions
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.tasks.await

/**
 * The signed-in user of the selected project's Firebase Auth. Follows the selected project (see
 * AuthStateHandler), publishes the user with its role claim, and signs in, links and
 * reauthenticates through Firebase Auth and the app's Cloud Functions.
 */
class AuthService(val projects: FirebaseProjects) {
    val tag = "AuthService"

    /** The Firebase Auth of the selected project, set when the project is chosen. */
    var auth: FirebaseAuth? = null

    /** The latest remote payload handed over by a config fetch. */
    var currentPayload: Any? = null

    /** The signed-in user, or an empty Optional while signed out. */
    val state: BehaviorSubject<Optional<User>> = BehaviorSubject.createDefault(Optional(null))
    val userState get() = state
    val userSubject get() = state
    val authStateStream get() = Hb.e_2(state)
    val source get() = state

    /** Each signed-in user. */
    val authStateChanges: Observable<User> = state.filter { it.value != null }.map { it.value!! }

    /** The uid of each signed-in user, once per change. */
    val uid: Hb.e_2<String> = Hb.e_2(authStateChanges.map { it.uid }.distinctUntilChanged())
    val uidObservable get() = uid
    val stream get() = uid
    /** The signed-in user's id as it changes (uid), under the group update handler's name. */
    val userIdStream get() = uid

    /** The uid of each signed-in user as a Flowable (the book page combines it with Flowables). */
    val user: Flowable<String> get() = uid.toFlowable(BackpressureStrategy.LATEST)

    /** A fresh ID token of the signed-in user, after each sign-in. */
    val jwtToken: Observable<String> = uid.switchMapSingle {
        Single.create { emitter ->
            val user = auth?.currentUser
            if (user == null) emitter.onError(IllegalStateException("No signed-in user"))
            else user.getIdToken(false)
                .addOnSuccessListener { emitter.onSuccess(it.token ?: "") }
                .addOnFailureListener { emitter.onError(it) }
        }
    }

    val currentUser: User? get() = state.value?.value

    init {
        projects.selectedProject.subscribe({ AuthStateHandler(this, 2)(it) }, { AuthStateHandler(this, 1)(it) })
        // The user carries its user document as profile data; each change of it publishes the user again.
        uid.switchMap { id -> userDocument(id).observeDocument { it as Map<String, Any> }.map { id to it.value } }
            .subscribe({ (id, data) -> currentUser?.takeIf { it.uid == id }?.let { state.onNext(Optional(it.copy(providerProfile = data))) } },
                { AppLogger.logError(tag, it) })
    }

    /** Through FirestorePaths, whose settings must be in force before the instance starts. */
    private fun userDocument(uid: String) = FirestorePaths(projects).userDocument(uid)

    fun currentUser(): User? = currentUser

    fun user(): User? = currentUser

    private fun requireAuth(): FirebaseAuth = auth ?: FirebaseAuth.getInstance()

    private fun requireFirebaseUser(): FirebaseUser =
        requireAuth().currentUser ?: throw IllegalStateException("No signed-in user")

    private fun functions(): FirebaseFunctions = FirebaseFunctions.getInstance(requireAuth().app, "europe-west1")

    /** Publishes the user of the given Firebase user, with the role from its token's "role" claim and its user document as profile data. */
    fun handleUser(firebaseUser: FirebaseUser, isNewUser: Boolean = currentUser?.isNewUser ?: false) {
        firebaseUser.getIdToken(false).addOnSuccessListener { tokenResult ->
            val role = AuthRole.from(tokenResult.claims["role"] as? Int)
            // The document is read first, so that the first profile built from the user holds it (accepted terms).
            userDocument(firebaseUser.uid).get().addOnCompleteListener { doc ->
                val user = toUser(firebaseUser, role, isNewUser)
                    .let { u -> doc.takeIf { it.isSuccessful }?.result?.data?.let { u.copy(providerProfile = it) } ?: u }
                // Observers are told only when the rebuilt user differs from the current one.
                if (user != currentUser() || user.providerProfile != currentUser?.providerProfile) state.onNext(Optional(user))
            }
        }
    }

    /** Called by the auth state listener: a sign-out empties the state. */
    fun onAuthStateChanged(firebaseAuth: FirebaseAuth) {
        val firebaseUser = firebaseAuth.currentUser
        if (firebaseUser == null) state.onNext(Optional(null)) else handleUser(firebaseUser)
    }

    /** Publishes the selected project's user again (LoadCountryCoroutine, after a country switch). */
    fun refreshUser() = onAuthStateChanged(requireAuth())

    /** Signs the user out; the user state then reports no user. */
    fun signOut() {
        requireAuth().signOut()
        refreshUser()
    }

    /** A link changes the user's providers, so the user is published again. */
    fun onLinked(firebaseUser: FirebaseUser?) {
        firebaseUser?.let { handleUser(it) }
    }

    /** Remembers the settings of the fetched account and publishes its user. */
    fun applySettings(settings: Any?) {
        (settings as? FirebaseUser)?.let { handleUser(it) }
    }

    private fun toUser(firebaseUser: FirebaseUser, role: AuthRole, isNewUser: Boolean) = User(
        firebaseUser.uid,
        firebaseUser.displayName ?: "",
        firebaseUser.photoUrl ?: Uri.EMPTY,
        firebaseUser.email ?: "",
        firebaseUser.isEmailVerified,
        firebaseUser.providerData.filter { it.providerId != "firebase" }
            .map { ProviderData(it.displayName ?: "", it.email ?: "", AuthProvider.from(it.providerId)) },
        isNewUser,
        currentUser?.takeIf { it.uid == firebaseUser.uid }?.providerProfile,
        role,
        firebaseUser.isAnonymous,
    )

    private fun signedIn(firebaseUser: FirebaseUser?, isNewUser: Boolean): User? {
        firebaseUser ?: return null
        val user = toUser(firebaseUser, currentUser?.role ?: AuthRole.None, isNewUser)
        // published once its user document is read (handleUser), so that no profile without it (no accepted terms) is seen first
        handleUser(firebaseUser, isNewUser)
        return user
    }

    fun signInAnonymous() = requireAuth().signInAnonymously()

    suspend fun signInWithEmail(email: String, password: String): User? {
        val result = requireAuth().signInWithEmailAndPassword(email, password).await()
        return signedIn(result.user, result.additionalUserInfo?.isNewUser ?: false)
    }

    /** Creates an account with the email and password; it is signed in as a new user. */
    suspend fun createUserWithEmail(email: String, password: String): User? {
        val result = requireAuth().createUserWithEmailAndPassword(email, password).await()
        return signedIn(result.user, true)
    }

    /** Links an email and password to the signed-in (usually anonymous) user. */
    suspend fun linkEmail(email: String, password: String): Boolean {
        val result = requireFirebaseUser().linkWithCredential(EmailAuthProvider.getCredential(email, password)).await()
        AppLogger.logDebug(tag, "link success")
        onLinked(result.user)
        return true
    }

    /** Signs in with the credential, telling the emitter true on success. */
    fun signInWithCredential(credential: AuthCredential, emitter: SingleEmitter<Boolean>) {
        requireAuth().signInWithCredential(credential)
            .addOnSuccessListener { result ->
                signedIn(result.user, result.additionalUserInfo?.isNewUser ?: false)
                emitter.onSuccess(true)
            }
            .addOnFailureListener { emitter.onError(it) }
    }

    /** Signs in with a custom token minted by the backend. */
    fun signInWithCustomToken(token: String, isNewUser: Boolean): Single<User> = Single.create { emitter ->
        requireAuth().signInWithCustomToken(token)
            .addOnSuccessListener { result ->
                val user = signedIn(result.user, isNewUser)
                if (user != null) emitter.onSuccess(user) else emitter.onError(IllegalStateException("No user"))
            }
            .addOnFailureListener { emitter.onError(it) }
    }

    fun signIn(token: String, isNewUser: Boolean): Single<User> = signInWithCustomToken(token, isNewUser)

    fun signInWithTokenFlow(token: String, isNewUser: Boolean): Single<User> = signInWithCustomToken(token, isNewUser)

    /**
     * Asks the backend for a custom token for a Google or Microsoft ID token. The callers' request
     * queue is taken but not needed: the call goes through the Cloud Functions client.
     */
    suspend fun requestCustomToken(provider: AuthProvider, idToken: String, requestQueue: Any?): CustomTokenLoginResponse? {
        val result = functions().getHttpsCallable("Users-custom_token")
            .call(mapOf("provider" to provider.value, "idToken" to idToken)).await()
        return CustomTokenLoginResponse.from(result.data).takeIf { it.success }
    }

    /** Signs in with the provider's ID token; false when the backend gives no token. */
    suspend fun loginWithProvider(provider: AuthProvider, idToken: String, requestQueue: Any?): Boolean {
        val response = requestCustomToken(provider, idToken, requestQueue) ?: return false
        val token = response.token ?: return false
        signInWithCustomToken(token, response.isNewUser).await()
        return true
    }

    /** Whether an account already signs in with this provider's ID token. */
    suspend fun hasLinkedAccount(provider: AuthProvider, idToken: String, requestQueue: Any?): Boolean {
        val result = functions().getHttpsCallable("Users-has_linked_account")
            .call(mapOf("provider" to provider.value, "idToken" to idToken)).await()
        return (result.data as? Map<*, *>)?.get("linked") == true
    }

    /** Checks the library card and PIN at the organization; a valid card comes with a custom token. */
    suspend fun authenticateCard(cardNumber: String, cardPin: String, organizationId: String): LibraryCardAuthResponse? {
        val result = functions().getHttpsCallable("LibraryCards-authenticate")
            .call(mapOf("cardNumber" to cardNumber, "cardPin" to cardPin, "organizationId" to organizationId)).await()
        val data = result.data as? Map<*, *> ?: return null
        return LibraryCardAuthResponse(data["token"] as? String, data["valid"] as? Boolean)
    }

    /** Whether the signed-in user's profile records accepted terms. */
    suspend fun checkTerms(): Boolean {
        val uid = currentUser?.uid ?: return false
        val profile = userDocument(uid).get().await()
        return profile.get("accepted_terms") != null
    }

    /** The providers the user signs in with. */
    fun authProviders(user: User): Observable<List<AuthProvider>> = Observable.just(user.providerData.map { it.provider })

    suspend fun reauthenticate(email: String, password: String) {
        requireFirebaseUser().reauthenticate(EmailAuthProvider.getCredential(email, password)).await()
    }

    suspend fun reauthenticateWithPassword(email: String, password: String) = reauthenticate(email, password)

    /** A provider login counts as recent again when the user still signs in with that provider. */
    suspend fun reauthenticateWithProvider(provider: AuthProvider): Boolean {
        val firebaseUser = requireFirebaseUser()
        if (firebaseUser.providerData.none { it.providerId == provider.value }) return false
        firebaseUser.getIdToken(true).await()
        return true
    }

    suspend fun updatePassword(newPassword: String): Boolean {
        requireFirebaseUser().updatePassword(newPassword).await()
        return true
    }

    suspend fun reloadUser() {
        val firebaseUser = requireAuth().currentUser ?: return
        firebaseUser.reload().await()
        handleUser(firebaseUser)
    }

    /** The provider of the latest sign-in ("password", "google.com", ...), from the ID token. */
    suspend fun getSignInProvider(): String? =
        requireAuth().currentUser?.getIdToken(false)?.await()?.claims?.get("sign_in_provider") as? String
}
