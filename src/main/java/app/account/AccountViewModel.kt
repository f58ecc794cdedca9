/*
 * Holds the state and actions behind the account and sign-in screens. Compose state (uiState,
 * isLoading, termsAccepted) holds the form, and Rx streams come from the auth, remote-config,
 * connectivity, geo-location and organization repositories. Suspend functions read the card
 * number, PIN, e-mail, password and selected organization from uiState and pass them to the auth,
 * card and organization services, so uiState must be filled in before they run. Google and
 * Microsoft sign-ins push their user into linkRequests as a LoginResult, and the Google path
 * reports failures through errorMessage.
 */
package app.account

import app.R
import app.auth.AuthService
import app.firebase.FirebaseProjects
import app.firebase.ProjectCountry
import app.firebase.RemoteConfigRepository
import app.ui3.LoginViewState
import app.navigation.AccountNavigation
import app.payment.ProfileRepository
import app.dorbelia.prefs.Optional
import app.barcode.ReaderOpener
import app.barcode.ReaderTarget
import app.repository.AccountRepository
import androidx.lifecycle.viewModelScope
import app.repository.GeoLocationRepository
import app.repository.LibraryCardsRepository
import app.repository.ProfileOrganizationRepository
import app.repository.SearchConfigRepository
import app.search.ConnectivityMonitor
import app.search.SearchRepository
import app.ui.base.DisposableViewModel
import app.ui.requireValue
import com.dorbelia.core.models.LibraryCardAuthResponse
import com.dorbelia.core.models.SupportPaths
import com.dorbelia.core.models.User
import androidx.compose.runtime.mutableStateOf
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import android.content.Context
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.launch

/**
 * Parameters without val are used only while the property initializers below build their streams
 * and are not kept as fields.
 */
class AccountViewModel(
    val authService: AuthService,
    configRepository: SearchConfigRepository,
    val profileRepository: ProfileRepository,
    val libraryCardRepository: LibraryCardsRepository,
    connectionStateRepository: ConnectivityMonitor,
    val geoLocationRepository: GeoLocationRepository,
    val searchRepository: SearchRepository,
    remoteConfigUtil: RemoteConfigRepository,
    projects: FirebaseProjects,
    val microsoftAuthHelper: MicrosoftAuthHelper,
    val googleAuthHelper: GoogleLoginHandler,
    val organizationRepository: ProfileOrganizationRepository
) : DisposableViewModel() {

    val selectedProject = projects.selectedProject
    val project get() = selectedProject
    /**
     * The selected project is read once at construction, so a later project change does not update
     * this initial selectedCountry.
     */
    val uiState = mutableStateOf(LoginViewState(selectedCountry = ProjectCountry.countryOf(selectedProject.requireValue())))

    /**
     * The subjects carry Optional because RxJava subjects reject null, which lets an absent user
     * still be emitted.
     */
    val linkRequests = BehaviorSubject.create<Optional<LoginResult>>()
    val linkResults = BehaviorSubject.create<Optional<LoginResult>>()

    /**
     * Starts as an empty query, and BehaviorSubject replays the latest query to each new
     * subscriber.
     */
    val searchInput = BehaviorSubject.createDefault("")
    val isLoading = mutableStateOf(false)
    val connectionState = connectionStateRepository.observe
    val errorMessage = bc.b_2.y("")
    val accountConfig = Rb.r_2(remoteConfigUtil.observeProjectConfig.n { it.isEnabled }, { isLoading.value = true }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
    val microsoftAuthState = Rb.r_2(remoteConfigUtil.observeMicrosoftAppConfig.n { it.clientId }, { isLoading.value = true }, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
    /**
     * Typing "lib" in quick keystrokes gives one value, "lib", 300 ms after the last key, which is
     * then handed to searchOrganizations.
     */
    val searchDebounce = Qb.e_2(searchInput.debounce(300, TimeUnit.MILLISECONDS), { organizationRepository.searchOrganizations(it) }, false)
    val authState = authService.userSubject
    /** The signed-in account on every change (the country lookup of the sign-in screens is paired with it). */
    val accountUpdates get() = authService.userSubject
    val supportConfig = microsoftAuthHelper.remoteConfigUtil.supportPaths

    /**
     * These casts throw ClassCastException during construction if the injected ProfileRepository
     * is not an AccountRepository.
     */
    val profile = Rb.A_2((profileRepository as AccountRepository).observeAuthState.k { it.value != null }, 3).r()
    val termsAccepted = mutableStateOf(false)
    /** The birth date entered at sign-up ("yyyy-MM-dd"); empty until one is picked. */
    val dateOfBirth = kotlinx.coroutines.flow.MutableStateFlow("")
    val isLinking = (profileRepository as AccountRepository).observeAuthState.k { it.value?.isAnonymous == false }.t { organizationRepository.observeOrganization() }
    val googleAuthState = googleAuthHelper.authState
    /**
     * The anonymous sign-in call is made only when lazyValue.value is first read, and that result
     * is reused afterwards.
     */
    val lazyValue = lazy { authService.signInAnonymous() }
    val supportPaths = configRepository.observeSupportPaths
    val supportCheck = remoteConfigUtil.supportPaths.t { remoteConfigUtil.isSupported(it, SupportPaths.StrictOrganizations, false) }
    /** The device's country from a fresh geo-location lookup on each subscription. */
    val countryLookup: io.reactivex.rxjava3.core.Single<com.dorbelia.core.models.Country>
        get() = geoLocationRepository.lookupCountry().map { com.dorbelia.core.models.Country.from(it as String) }
    /** The profile repository as the account repository (terms acceptance writes through it). */
    val accountRepository get() = profileRepository as AccountRepository
    val callbacks = AccountCallbacks(this)
    /** The change-password form (the account screen's). */
    val passwordChange = PasswordChange(profileRepository as AccountRepository, viewModelScope)
    val navigation = AccountNavigation(this)

    override fun onCleared() {
        super.onCleared()
        // The Microsoft helper's subscriptions are cleared as well, so they end together with this
        // view model.
        microsoftAuthHelper.subscriptions.clear()
    }

    /** Signs in without an account (the sign-in screen's choice) and waits until the sign-in is done. */
    suspend fun signInAnonymously() = authService.signInAnonymous().await()

    /**
     * Returns false without calling addCard when no organization is selected, and otherwise
     * returns addCard's answer for the entered card number and PIN.
     */
    suspend fun isLibraryCardLinked(): Boolean {
        return uiState.value.selectedOrganization?.id?.let {
            libraryCardRepository.addCard(uiState.value.cardNumber, uiState.value.cardPin, it)
        } ?: false
    }

    /**
     * Returns null both when no organization is selected and when authenticateCard throws, so
     * callers get no exception from this method.
     */
    suspend fun authenticateLibraryCard(): LibraryCardAuthResponse? {
        return try {
            val organizationId = uiState.value.selectedOrganization?.id ?: return null
            return authService.authenticateCard(uiState.value.cardNumber, uiState.value.cardPin, organizationId)
        } catch (ex: Exception) {
            ex.message
            null
        }
    }

    /**
     * For a signed-in non-anonymous user, this signs in with e-mail. For an anonymous user, it
     * links the e-mail and returns that same user, or throws if linking fails. With no auth state,
     * or a null sign-in result, it falls through to a second e-mail sign-in.
     */
    suspend fun linkAnonymousAccount(): User? {
        var linked = false
        mapOf("accepted_terms" to true, "revoke_history_consent" to true)
        val currentAuthState = authState.value?.value
        if (currentAuthState != null) {
            val user = if (!currentAuthState.isAnonymous) {
                authService.signInWithEmail(uiState.value.email, uiState.value.password)
            } else if (authService.linkEmail(uiState.value.email, uiState.value.password)) {
                linked = true
                currentAuthState
            } else throw Exception("Link Email: Internal Error")
            if (user != null) return user
        }
        return authService.signInWithEmail(uiState.value.email, uiState.value.password)
    }

    /**
     * The e-mail sign-up's create step: an anonymous user gets the e-mail and password linked, anyone else a new account
     * with them; [onResult] gets null once done, else why it failed.
     */
    fun createOrLinkUser(email: String, password: String, onResult: (String?) -> Unit) {
        viewModelScope.launch {
            // runCatching turns any thrown exception into the failure. A failure with no message
            // becomes an empty string, not null, so onResult never mistakes it for success.
            val failure = runCatching {
                if (authState.value?.value?.isAnonymous == true) {
                    if (!authService.linkEmail(email, password)) throw Exception("Link Email: Internal Error")
                } else authService.createUserWithEmail(email, password)
            }.exceptionOrNull()
            onResult(failure?.let { it.message.orEmpty() })
        }
    }

    suspend fun loadOrganizationAccess(): Boolean {
        // Returns false when no organization is selected, and otherwise returns what
        // accessOrganization yields for the OpenReader target with the hasAccess check.
        return uiState.value.selectedOrganization?.id?.let { id ->
            ReaderOpener.accessOrganization(id, ReaderTarget.OpenReader) {
                organizationRepository.hasAccess(id)
            }
        } ?: false
    }

    suspend fun signInWithGoogle(context: Context) {
        try {
            val user = googleAuthHelper.fetchGoogleUser(context)
            // A null Google user is still emitted as an empty Optional, so subscribers also learn
            // that no user came back.
            linkRequests.onNext(Optional(user?.let { LoginResult(user, true) }))
        } catch (ex: Exception) {
            // Falls back to the localized "could not be linked" text when the exception has no
            // message.
            errorMessage.onNext(ex.message ?: context.getString(R.string.this_account_could_not_be_linked_try_signing_in_again))
        }
    }

    /**
     * Unlike the Google path, exceptions from the Microsoft sign-in are not caught here and reach
     * the caller.
     */
    suspend fun signInWithMicrosoft(response: Tc.g_2) {
        val user = microsoftAuthHelper.signIn(response)
        linkRequests.onNext(Optional(user?.let { LoginResult(user, true) }))
    }

    suspend fun hasAcceptedTerms() = authService.checkTerms()
}
