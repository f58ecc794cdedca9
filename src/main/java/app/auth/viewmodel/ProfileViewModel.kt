package app.auth.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.R
import app.account.GoogleLoginHandler
import app.account.MicrosoftAuthHelper
import app.auth.AuthService
import app.barcode.CoverUrlBuilder
import app.barcode.UserStateSource
import app.account.AuthorizationContract
import app.dorbelia.prefs.EbookDownloadManager
import app.filter.filterMap
import app.firebase.FirebaseProjects
import app.firebase.RemoteConfigRepository
import app.groups.ui.BookshelfTask
import app.paging2.HistoryPagingSource
import app.paging2.SessionHolder
import app.payment.OrganizationRepository
import app.payment.ProfileRepository
import app.repository.AccountRepository
import app.repository.AuthStateHolder
import app.repository.DeviceManager
import app.repository.LibraryCardsRepository
import app.repository.ProfileOrganizationRepository
import app.repository.SearchConfigRepository
import app.repository.SkolonLoginHandler
import app.repository.StatsRepository
import app.rx.dispatcherOf
import app.search.ConnectivityMonitor
import app.search.HistoryBookPager
import app.search.SearchRepository
import app.ui.base.DisposableViewModel
import com.dorbelia.core.models.AuthProvider
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.StatIntervalOption
import com.dorbelia.core.models.StatsPeriod
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import com.google.firebase.auth.GoogleAuthProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirst
import app.history.ProfileSource
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx3.asFlow

/**
 * ViewModel for the profile screen.
 */
class ProfileViewModel(
    private val profileRepository: ProfileRepository,
    val libraryCardRepository: LibraryCardsRepository,
    val statsRepository: StatsRepository,
    private val coverUtil: CoverUrlBuilder,
    connectionStateRepository: ConnectivityMonitor,
    configRepository: SearchConfigRepository,
    val avatarRepository: AuthStateHolder,
    private val firebaseAuthService: AuthService,
    projects: FirebaseProjects,
    remoteConfigUtil: RemoteConfigRepository,
    private val organizationRepository: OrganizationRepository,
    private val historyBookRepository: HistoryBookPager,
    private val bbDownloadManager: EbookDownloadManager,
    private val searchRepository: SearchRepository,
    private val skolonRepository: SkolonLoginHandler,
    private val microsoftAuthHelper: MicrosoftAuthHelper,
    private val googleAuthHelper: GoogleLoginHandler,
    private val authService: AuthService,
    private val deviceSessionRepository: DeviceManager,
    loginProvidersHelpers: UserStateSource
) : DisposableViewModel() {
    /**
     * Null until fetchAuthUrl builds the paged flow; then it holds that flow for reuse.
     */
    var authToken: Flow<*>? = null
    private val sessionHolder = SessionHolder(0)
    /** The paging sources this view model handed out ("history_source"), under the names the tasks use. */
    val pagingSources get() = sessionHolder
    val settings get() = sessionHolder
    /** The history pager and the e-book downloads, as the tasks that work for this screen read them. */
    val historyRepository get() = historyBookRepository
    val ebookDownloads get() = bbDownloadManager
    val connectionState = connectionStateRepository.connectedState
    /**
     * organizationRepository must be a ProfileOrganizationRepository, or this cast throws while
     * the ViewModel is built; the same holds for the casts below, and for profileRepository as
     * AccountRepository.
     */
    private val organizationTypes = (organizationRepository as ProfileOrganizationRepository).organizationTypes()
        .switchMap { types -> organizationRepository.organizationsOfTypes(types) }
    private val configState = configRepository.versionState
    private val authStateFlow = firebaseAuthService.authStateChanges.dispatcherOf()
        .doOnSubscribe { busy.onNext(true) }
        .doOnNext { busy.onNext(false) }
    private val loginProviders = loginProvidersHelpers.list
    private val selectedProject = projects.selectedProject

    init {
        // The mapped stream is not kept
        selectedProject.map { it.name }
    }

    private val profileSubject = (profileRepository as AccountRepository).profileSubject
    private val loginProviderFlow = remoteConfigUtil.configValues.map { it.loginProviders }
    private val organizationProjects = (organizationRepository as ProfileOrganizationRepository).organizationProjects
    private val statsPeriod = BehaviorSubject.createDefault(StatsPeriod(intervalOption = StatIntervalOption.Week))
    /**
     * Starts as true; it is set to true again whenever authStateFlow is subscribed and cleared on
     * every currentUser or authStateFlow emission.
     */
    private val busy = BehaviorSubject.createDefault(true)
    private val searchQuery = BehaviorSubject.createDefault("")
    private val authConfigFlow = remoteConfigUtil.liveConfigValues.map { true }
    private val loadingChanges = remoteConfigUtil.loadingChanges
    private val deviceIdsFlow = deviceSessionRepository.deviceIdsFlow
    private val activeDeviceIdFlow = deviceSessionRepository.activeDeviceIdFlow
    private val tasksStream = (profileRepository as AccountRepository).tasksStream
    private val searchFilters = searchRepository.activeFilters(filterMap().mapKeys { it.key.key })
        .map { it.isNotEmpty() }

    init {
        // The state is not kept
        mutableStateOf(false)
    }

    /**
     * Re-emitting the same period does not refetch; a new period replaces the previous period's
     * stream.
     */
    private val statsPeriodChanges = statsPeriod.distinctUntilChanged()
        .switchMap { period -> statsRepository.statsPeriodChanges(period) }
    private val cardsFlow = libraryCardRepository.authSubscription
    private val statsFlow = authStateFlow
        .switchMap { user -> statsRepository.userStats(user) }
    private val providersFlow = authStateFlow
        .switchMap { user -> firebaseAuthService.authProviders(user) }
    private val membershipsFlow = (organizationRepository as ProfileOrganizationRepository).membershipsFlow
    private val contract = microsoftAuthHelper.getContract()
    /**
     * Lazy, so each pager is created on first access only and then tied to viewModelScope.
     */
    private val lazyDefaultFirst = lazy { historyBookRepository.pagedHistory(viewModelScope) }
    private val lazyDefaultSecond = lazy { historyBookRepository.pagedFavorites(viewModelScope) }
    /** The user's history books, paged (made on first use). */
    val historyBooks get() = lazyDefaultFirst.value
    /** Where the covers of the profile screens' books are found. */
    val bookRepository = profile.BookRepository(coverUtil)
    /** The same repository under the name the history-book dialog reads its covers by. */
    @JvmField val coverUrlProvider: viewmodel.CoverUrlProvider = bookRepository
    /**
     * A search starts only after 300 ms without a new query; switchMapSingle drops the result of
     * an older search once a newer query arrives.
     */
    private val searchSuggestionSource = searchQuery.debounce(300, TimeUnit.MILLISECONDS)
        .switchMapSingle { query -> historyBookRepository.search(query, coverUtil, bbDownloadManager) }
    /**
     * Starts empty; reauthentication errors without a message also publish an empty string.
     */
    val errorMessage = BehaviorSubject.createDefault("")
    /**
     * The current avatar for the user profile.
     */
    val avatar = mutableStateOf(Avatar.default)
    /** The history consent the profile screen shows (consent counts as given until told otherwise). */
    val historyConsent = bc.b_2.y(true)
    /** The profile repository under the name HistoryConsentController writes through. */
    val accountRepository get() = profileRepository
    /** The organization repository under the name UserStatsLoader searches through (municipalities by name). */
    val organizationSearch get() = organizationRepository as ProfileOrganizationRepository
    /** The user's name and e-mail as the settings screens show them. */
    val userDetails get() = consentController
    /** The same controller under the profile screen's name: its edits of name, e-mail, birth date and gender. */
    val historyConsentController get() = consentController
    /** The signed-in profile as the profile screen reads it (profileFlow). */
    val profileStore get() = profileSource
    /** Whether the signed-in user is active; the settings screen sets it after a Google sign-in. */
    val events = SettingsEvents()

    val activeUserState get() = events.activityEvent
    /** A sign-in error to show on the settings screens (empty: none). */
    val errorState = mutableStateOf("")

    /** The account values the settings screens show: profile, phone, memberships and birthday. */
    val account by lazy { SettingsAccount(profileSource.profile, decodedLanguage, membershipsFlow) }
    /** The app language the settings screens show (the device's language until one is chosen). */
    val language: BehaviorSubject<String> = BehaviorSubject.createDefault(java.util.Locale.getDefault().language)
    /** The paged items of the settings screens: the user's history books. */
    val items get() = historyBooks
    /** The selected region (the Firebase project of the user's country). */
    val region get() = selectedProject
    /** The languages of the user's profile. */
    val languages get() = (profileRepository as AccountRepository).profileLanguageIds
    /** Display names of the language codes; none are held yet, so the codes show as they are. */
    val translations: BehaviorSubject<Map<String, String>> = BehaviorSubject.createDefault(emptyMap())
    /** The regions a user can choose: every country project. */
    val regions: BehaviorSubject<List<app.firebase.FirebaseProject>> =
        BehaviorSubject.createDefault(app.firebase.FirebaseProject.entries.filter { it != app.firebase.FirebaseProject.Default })
    /** The account's notice: the latest organizations-removed answer after the selected organization changed. */
    val notifications get() = (profileRepository as AccountRepository).tasksStream.map { listOf(it) }

    /** Signs the user out. */
    fun signOut() = authService.signOut().also { events.fragmentEvent.value = true }
    /** The settings' devices destination's view model, over this view model's device manager. */
    fun devicesViewModel() = app.devices.DevicesViewModel(deviceSessionRepository, authService)
    private val consentController = HistoryConsentController(this)
    private val formState = ProfileFormState(this)
    /** The profile form's states under the name ProfileFetchCoroutine reads them by. */
    val profileForm get() = formState
    /** The password change form's fields. */
    val passwordForm = PasswordFormState()
    private val decodedLanguage = consentController.phoneState.map { it.isNotEmpty() }
    private val lastNameValidation = consentController.lastNameState.map { it.isNotBlank() }
    private val profileFormPhone = formState.phoneState
        .switchMap { phone -> profileRepository.validatePhone(phone) }

    init {
        observe((profileRepository as AccountRepository).currentUser) { busy.onNext(false) }
        observe(avatarRepository.avatar) { avatar.value = it }
    }

    /**
     * Signs in a user with the specified provider and token.
     *
     * @param provider The authentication provider to use
     * @param token The authentication token
     * @return Single with the sign-in result
     */
    fun signIn(provider: AuthProvider, token: String): Single<Boolean> {
        // Only EMAIL and GOOGLE are handled; every other provider fails with NotImplementedError.
        return when (provider) {
            AuthProvider.Email -> signInWithToken(token)
            AuthProvider.Google -> {
                // The token is passed as the ID token with no access token.
                val credential = GoogleAuthProvider.getCredential(token, null)
                Single.create { emitter -> firebaseAuthService.signInWithCredential(credential, emitter) }
            }
            else -> Single.error(NotImplementedError())
        }
    }

    /**
     * Signs in a user with the specified token.
     *
     * @param token The authentication token, must not be empty
     * @return Single with the sign-in result
     */
    private fun signInWithToken(token: String): Single<Boolean> = if (token.isNotEmpty()) {
        // The user check runs only after sign-in succeeds; any failure arrives as a Single error,
        // never as false.
        firebaseAuthService.signInWithTokenFlow(token, false)
            .flatMap { profileRepository.checkUser(it) }
            .map { true }
    } else {
        Single.error(IllegalArgumentException("token can't be empty"))
    }

    /**
     * Cleans up resources when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        // Pending Microsoft authorization work is cancelled once the base cleanup has run.
        microsoftAuthHelper.pending.cancel()
    }

    /**
     * Reauthenticates with email and password and then stores the email on the profile.
     *
     * @param email The email address
     * @param password The password
     * @return Whether the profile update was successful
     */
    suspend fun reauthenticateWithEmail(email: String, password: String): Boolean {
        try {
            firebaseAuthService.reauthenticateWithPassword(email, password)
            // The email is written to the profile only after reauthentication returned without
            // throwing.
            return (profileRepository as AccountRepository).updateUserProfile(mapOf("email" to email))
        } catch (e: Exception) {
            // A recent-login-required failure is not published as an error message, but it is
            // still rethrown below so the caller can react to it.
            if (e !is FirebaseAuthRecentLoginRequiredException) {
                errorMessage.onNext(e.message ?: "")
            }
            throw e // Re-throw to be handled by the caller
        }
    }

    /**
     * Builds the paged flow for the current token once and caches it.
     *
     * @return The cached paged flow
     */
    suspend fun fetchAuthUrl(): Flow<*> {
        // A cached flow is returned as is, so the token is read only on the first call and later
        // token changes do not reach this flow.
        authToken?.let { return it }
        val token = authService.jwtToken.awaitFirst()
        // Pages of 20 without placeholders; cachedIn(viewModelScope) keeps loaded pages for later
        // collectors until the ViewModel is cleared.
        return Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) { BookshelfTask(token, this, 24).invoke() as HistoryPagingSource }
            .flow
            .cachedIn(viewModelScope)
            .also { authToken = it }
    }

    /**
     * Starts the Google login; failures are published as error message.
     *
     * @param activity The activity context for the login
     */
    suspend fun refreshDeviceSession(activity: Context) {
        try {
            googleAuthHelper.loginWithGoogle(activity)
        } catch (e: Exception) {
            // Login failures are not rethrown; the resource string is used when the exception has
            // no message.
            errorMessage.onNext(e.message ?: activity.getString(R.string.failed))
        }
    }

    /**
     * Checks the Microsoft authorization result.
     *
     * @param result The authorization result
     * @param context Context used for the fallback error message
     * @return Whether the authorization succeeded, false on failure
     */
    suspend fun verifyAccount(result: app.oauth.OAuthResponse, context: Context): Boolean {
        return try {
            microsoftAuthHelper.hasLinkedAccount(result)
        } catch (e: Exception) {
            errorMessage.onNext(e.message ?: context.getString(R.string.failed))
            // The failure is published first, then reported to the caller as false.
            false
        }
    }

    suspend fun reauthenticateProvider(provider: AuthProvider): Boolean {
        return try {
            firebaseAuthService.reauthenticateWithProvider(provider)
        } catch (e: Exception) {
            // As in reauthenticateWithEmail, recent-login-required is not published; here every
            // failure, that one included, ends as false instead of being thrown.
            if (e !is FirebaseAuthRecentLoginRequiredException) {
                errorMessage.onNext(e.message ?: "")
            }
            false
        }
    }

    /** Removes the history book [id] from the user's history (the history list's remove action). */
    fun removeHistoryBook(id: String) {
        viewModelScope.launch { historyBookRepository.removeHistoryBook(id) }
    }

    // The profile screen's streams (app.history.showProfileScreen), made from the streams above.
    /** Whether a user is signed in (not anonymously). */
    val isLoggedIn: StateFlow<Boolean> = (profileRepository as AccountRepository).isLoggedInFlow.asFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /** True until the signed-in user's data has arrived. */
    val syncState: StateFlow<Boolean> = busy.asFlow().stateIn(viewModelScope, SharingStarted.Eagerly, true)
    /** Whether the remote settings are loading. */
    val isLoading: Flow<Boolean> = loadingChanges.asFlow()
    /** The signed-in user's reading stats per day of the chosen period (statsPeriod). */
    val stats = statsPeriodChanges.asFlow()
    /** The account's sign-in providers, which the profile screen lists under its header. */
    val editingFlow: Flow<List<Any>> = providersFlow.asFlow()
    /** Whether the profile screen's fields take edits: set once the live config is there. */
    val interestsFlow: Flow<Boolean> = authConfigFlow.asFlow()
    val currentAvatar: Flow<Avatar> = avatarRepository.avatar.asFlow()
    val profileSource = ProfileSource((profileRepository as AccountRepository).profileFlow.asFlow())
    /** The period the stats cover. */
    val statInterval = mutableStateOf(StatIntervalOption.Week)
    /** The profile's period switch: the stats follow the chosen period. */
    fun selectStatInterval(option: StatIntervalOption) {
        statInterval.value = option
        statsPeriod.onNext(StatsPeriod(option))
    }
    /** Reading stats show while the user lets the app keep a reading history. */
    val showStats: Flow<Boolean> = historyConsent.asFlow()
    /** The signed-in user's latest read books: the history's first load (three pages of 20). */
    val readingHistory: Flow<List<com.dorbelia.core.models.HistoryBook>> = authStateFlow.asFlow().map { user ->
        historyBookRepository.fetchPage(user.uid, 20, null, androidx.paging.PagingSource.LoadParams.Refresh<Any>(null, 20, false)).books
    }
    /** The same history, as the screen keys its scrolling to the top on it. */
    val readHistory get() = readingHistory
    /** The signed-in user's reading streak in days (0 without one). */
    val streak: Flow<Int> = authStateFlow
        .switchMap { user -> statsRepository.publicUserInfo(user.uid) }
        .map { it.value?.readingStreak ?: 0 }
        .asFlow()

    /** Links the Google account to the signed-in user from [activity] (the profile's provider linking; Credential Manager needs the activity). */
    suspend fun startAccountLink(activity: android.app.Activity) = refreshDeviceSession(activity)
    /** Links the Microsoft account of the authorization [response] (the profile's provider linking). */
    suspend fun linkProvider(response: app.oauth.OAuthResponse, context: Context) = verifyAccount(response, context)
}
