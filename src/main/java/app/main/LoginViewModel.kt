package app.main

import com.dorbelia.core.models.EbookProgress
import com.dorbelia.core.models.DownloadStatus
import android.content.Context
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.viewModelScope
import app.account.GoogleLoginHandler
import app.account.MicrosoftAuthHelper
import app.audio.playback.AudioPlayerService
import app.auth.AuthService
import app.dorbelia.prefs.EbookDownloadManager
import app.dorbelia.prefs.getDidShowBiblioDialog as getShownMigrationDialogs
import app.firebase.FirebaseProjects
import app.firebase.Project
import app.firebase.RemoteConfigRepository
import app.navigation.LoginDestination
import app.repository.BookProgressRepository
import app.repository.DeviceManager
import app.repository.LibraryCardsRepository
import app.repository.LoanRepository
import app.repository.EvmeRiaCheckoutRepository
import app.repository.ProfileOrganizationRepository
import app.repository.ProfileRepository
import app.repository.getDetails
import app.repository.profiles
import app.repository.SearchConfigRepository
import app.repository.SkolonLoginHandler
import app.rx.shareLatest
import app.search.ConnectivityMonitor
import app.search.SearchRepository
import app.search.ServiceBundle
import app.ui.base.DisposableViewModel
import app.barcode.CoverUrlBuilder
import app.util.LoginProvidersHelpers
import app.ui.screens.BottomSheetContentType
import com.dorbelia.core.models.AppMessage
import com.dorbelia.core.models.AuthProvider
import com.dorbelia.core.models.AvailableStorageState
import com.dorbelia.core.models.BiblioMigrationState
import com.dorbelia.core.models.BlockReaderAccessReason
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.MigrationStage
import com.dorbelia.core.models.SearchArguments
import com.dorbelia.core.models.SupportPaths
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.update
import app.barcode.AudioPlayerState
import app.settings.saveAudioProgress
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.Profile
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.json.JSONObject
import java.util.concurrent.TimeUnit

@OptIn(ExperimentalCoroutinesApi::class)
class LoginViewModel(
    val authService: AuthService,
    val profileRepository: ProfileRepository,
    configRepository: SearchConfigRepository,
    connectionStateRepository: ConnectivityMonitor,
    val sessionRepository: ServiceBundle,
    val organizationRepository: ProfileOrganizationRepository,
    val coverUtil: CoverUrlBuilder,
    val evmeRiaRepository: EvmeRiaCheckoutRepository,
    val loanRepository: LoanRepository,
    val context: Context,
    val bbDownloadManager: EbookDownloadManager,
    val bookProgressRepository: BookProgressRepository,
    val remoteConfigUtil: RemoteConfigRepository,
    libraryCardRepository: LibraryCardsRepository,
    val deviceSessionRepository: DeviceManager,
    loginProvidersHelpers: LoginProvidersHelpers,
    val microsoftAuthHelper: MicrosoftAuthHelper,
    val googleAuthHelper: GoogleLoginHandler,
    val skolonRepository: SkolonLoginHandler,
    val projects: FirebaseProjects,
    val audioPlayerService: AudioPlayerService,
    searchRepository: SearchRepository,
) : DisposableViewModel() {
    /** The tag of this view model's log lines. */
    val TAG: String = LoginViewModel::class.java.simpleName
    @JvmField var isRefreshing = false
    var isBusy = false
    val user = authService.state
    val profile = profileRepository.currentProfile
    val isConnected = connectionStateRepository.connectedState
    val config = configRepository.config
    /** How the installed version stands against Remote Config's supported versions (the shell's update banner). */
    val appVersionFreshness = configRepository.versionState
    var isFirstLaunch = true
    val organization = organizationRepository.organization
    val libraries = mutableStateOf(emptyList<Any>())
    val filteredLibraries = mutableStateOf(emptyList<Any>())
    val currentBook: MutableState<ICheckoutBook?> = mutableStateOf(null)
    val currentAudioBook = audioPlayerService.playerState.map { it.book }
    /** Download state and ebook reading position of each material by id; the player bar opens a book from them. */
    val downloadStatuses = MutableStateFlow<Map<String, DownloadStatus>>(emptyMap())
    val ebookProgresses = MutableStateFlow<Map<String, EbookProgress>>(emptyMap())
    val isLoading = mutableStateOf(false)
    val hasError = mutableStateOf(false)
    /** The current profile, once there is one (the player bar's saved progress and commands follow it). */
    val profileState = profile.filter { it.value is Profile }.map { it.value as Profile }.asFlow()
    val profileDetails = profile.switchMap { profileRepository.getDetails(it.value) }
    val libraryCards = libraryCardRepository.authSubscription
    val hasProfile = profile.map { it.value != null }
    /**
     * Null profiles are dropped before the !!, so a logout stops updates instead of clearing the
     * loans.
     */
    val profileLoans = profile.filter { it.value != null }
        .switchMap { loanRepository.getLoans(it.value!!) }
        .switchMap { evmeRiaRepository.getCheckouts(it) }
    val selectedOrganization = organizationRepository.selectedOrganization
    val isPending = MutableStateFlow(false)
    val firstLaunchTrigger = bc.b_2.y(true)
    val isLoggedIn = user.map { it.value != null }
    val projectRegion = projects.currentProject.map { it.region }
    val featureFlags = remoteConfigUtil.featureFlags.map { it.isLoginEnabled }
    /**
     * Nothing is emitted until firstLaunchTrigger yields true. Later false values are filtered
     * out, so they never hide the login. Login shows only when logged out and connected.
     */
    val showLogin = com.google.gson.internal.sql.a_2.n0(
        com.google.gson.internal.sql.a_2.n0(firstLaunchTrigger.hide().filter { it }, isLoggedIn),
        isConnected,
    ).map { (launchAndLoggedIn, connected) -> !launchAndLoggedIn.second && connected }
    val destination = mutableStateOf(LoginDestination.Login)
    val showLoginOptions = BehaviorSubject.createDefault(true)
    val isSigningIn = BehaviorSubject.createDefault(false)
    val showProfileSelection = BehaviorSubject.createDefault(true)
    /**
     * Emits nothing until a non-null profile exists, even if logged in.
     */
    val profileSelectionState = Observable.combineLatest(
        profile.filter { it.value != null }.map { it.value!! },
        showProfileSelection,
        isLoggedIn,
    ) { _, show, loggedIn -> show && loggedIn }
    val loginOptionsState = Observable.combineLatest(showLoginOptions, firstLaunchTrigger, isLoggedIn) { show, firstLaunch, loggedIn ->
        show && firstLaunch && !loggedIn
    }
    val showSearch = mutableStateOf(false)
    val searchQuery = BehaviorSubject.createDefault("")
    /**
     * Searches only after 300 ms without a new query. switchMapSingle drops results of a query
     * that has been superseded.
     */
    val searchResults = searchQuery.debounce(300L, TimeUnit.MILLISECONDS)
        .switchMapSingle { searchRepository.search(SearchArguments(it)) }
    val selectedLibrary: MutableState<Any?> = mutableStateOf(null)
    val deviceSessions = deviceSessionRepository.userDevicesFlow
    val showDeviceDialog = mutableStateOf(false)
    val deviceCheckFailed = mutableStateOf(false)
    val fieldErrors = mutableStateOf(emptyMap<String, Any>())
    val loginSupportUrl = remoteConfigUtil.supportUrl(SupportPaths.Login)
    val availableStorage = mutableStateOf(AvailableStorageState())
    val deviceSessionState = deviceSessionRepository.syncedFlow
    val loginProviderConfig = remoteConfigUtil.config.map { it.loginProviders }
    val microsoftAuthState = microsoftAuthHelper.authState
    val googleAuthState = googleAuthHelper.authState
    val loginError: MutableState<Throwable?> = mutableStateOf(null)
    val showEmailVerification = mutableStateOf(false)
    /** While true, MainActivity drops back presses. */
    val isBackNavigationBlocked = BehaviorSubject.createDefault(false)
    val bottomSheetVisible = mutableStateOf(false)
    val bottomSheetContentType = mutableStateOf(BottomSheetContentType.Login)
    /** Held weakly: MainActivity.showBottomSheet's callback, run by the sheet. */
    val bottomSheetCallback: MutableState<WeakReference<(() -> Unit)?>> = mutableStateOf(WeakReference(null))
    /** False while MainActivity.loadCountry switches the country; true again once a project is current. */
    val countryLoaded = BehaviorSubject.createDefault(true)
    /** The current profile once there is one; MainActivity pairs it with the project for the terms gate. */
    val selectedCountry = profile.filter { it.value != null }.map { it.value!! }
    val messageEvents = PublishSubject.create<AppMessage>()
    val errorEvents = PublishSubject.create<Throwable>()
    /** Texts of dialogs for MainActivity to show. */
    val dialogEvents = PublishSubject.create<String>()
    /** Whether the current profile counts as an adult (ProfileAdultCheck); decides the app-rating key. */
    var isAdult = true
    var isChecked = false
    /** Becomes true once MainActivity has seen the first user value, with or without a user. */
    val isAuthChecked = MutableStateFlow(false)
    /** Whether the user that left the login screen was anonymous; recorded once. */
    var isAnonymousSession = false

    init {
        // -1 means the free space could not be determined
        val availableBytes = bbDownloadManager.availableSpace()
        // Dividing by 1048576 (1024 × 1024) gives whole megabytes, rounded down: 104,857,599 bytes
        // is 99 MB and gets the warning. The -1 check comes first because -1 / 1048576 would give
        // 0, and an unknown size would then read as 0 MB and warn.
        val availableMegabytes = if (availableBytes == -1L) -1L else availableBytes / 1048576L
        val isUnknown = availableMegabytes == -1L
        // Warn when less than 100 MB are free and the warning wasn't dismissed
        availableStorage.value = availableStorage.value.copy(
            !isUnknown && availableMegabytes < 100L && !availableStorage.value.didDismiss,
            availableMegabytes,
            100L,
        )
        viewModelScope.launch {
            updateEmailVerification(false)
        }
        // the splash screen's pre-draw gate (LayoutPreDrawListener) lets the first frame draw once this sets isRefreshing
        viewModelScope.launch(block = DelayedFlagCoroutine(this))
        // Runs a device session check each time a user is present and profile selection is hidden.
        // Errors go to loginError, not to the caller.
        subscribeUntilCleared(
            Observable.combineLatest(user, showProfileSelection) { current, show ->
                current.value != null && !show
            }.filter { it },
            onError = { loginError.value = it },
            onNext = { viewModelScope.launch { checkDeviceSession() } },
        )
        // flatMapLatest re-subscribes to isPending for each player state. Playback is stopped
        // whenever a sign-in is pending while audio plays.
        audioPlayerService.playerState
            .flatMapLatest { state -> isPending.map { pending -> pending && state.isPlaying } }
            .filter { it }
            .onEach { audioPlayerService.stop() }
            .launchIn(viewModelScope)
        // After filter { it } every value is true, so distinctUntilChanged lets only the first one
        // through. Libraries are therefore fetched once, when a profile first appears, not again
        // on later profile changes.
        subscribeUntilCleared(
            profile.map { it.value != null }
                .filter { it }
                .distinctUntilChanged()
                .switchMap { organizationRepository.getLibraries() },
            onNext = { libraries.value = it },
        )
        subscribeUntilCleared(projects.currentProject, onNext = { countryLoaded.onNext(true) })
        subscribeUntilCleared(
            Observable.combineLatest(profileRepository.profiles, selectedCountry, ProfileAdultCheck(this) as io.reactivex.rxjava3.functions.BiFunction<Any, Any, Any>),
            onNext = { isAdult = it as Boolean },
        )
    }

    val loginProviders = loginProvidersHelpers.loginProviders
    val supportEmail = shareLatest(remoteConfigUtil.config.map { it.supportEmail })

    suspend fun updateEmailVerification(reloadUser: Boolean) {
        if (reloadUser) {
            // Reloading first makes the verified flag reflect the server before it is read.
            authService.reloadUser()
        }
        val currentUser = user.value?.value
        val provider = authService.getSignInProvider()
        val isEmailProvider = provider == AuthProvider.Email.value
        val project = android.support.v4.media.session.b_2.C(projects.currentProject) as Project
        // The prompt applies only to the "se" region and to non-anonymous, unverified users who
        // signed in by email.
        showEmailVerification.value = project.region == "se" &&
            currentUser != null &&
            !currentUser.isAnonymous &&
            !currentUser.isEmailVerified &&
            isEmailProvider
    }

    /** B10: makes [organizationId] the selected organization; an account's also stores it (Users-set_selected_organization: AccountRepository.emitTasks). */
    suspend fun selectOrganization(organizationId: String) {
        profileRepository.organizationIdSubject.onNext(organizationId)
        if (user.value?.value?.isAnonymous == false) profileRepository.emitTasks(organizationId, false)
    }

    suspend fun getBlockedReaderDestination(reason: BlockReaderAccessReason): LoginDestination? =
        when (reason) {
            BlockReaderAccessReason.OtherDeviceActive -> LoginDestination.SessionAlreadyActive
            BlockReaderAccessReason.MaxDevicesReached -> {
                // If the limit is not actually reached, a new session is started, and null means
                // no redirect.
                if (deviceSessionRepository.getBlockReason() == BlockReaderAccessReason.MaxDevicesReached) {
                    LoginDestination.MaxDevicesReached
                } else {
                    deviceSessionRepository.addCurrentDevice()
                    null
                }
            }
        }

    suspend fun signIn(token: String, isNewUser: Boolean): Boolean =
        try {
            authService.signIn(token, isNewUser).await()
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            loginError.value = e
            false
        }

    // Without a connection the session is assumed to be valid
    suspend fun checkDeviceSession(): Boolean {
        // The device id is fetched even when offline, before the connectivity check.
        val deviceId = deviceSessionRepository.currentDeviceId()
        // A null connection state counts as offline and so as a valid session.
        if (isConnected.value != true) {
            return true
        }
        return try {
            deviceSessionRepository.getBlockReason() == null
        } catch (e: Exception) {
            // Any failure, including network errors, marks the check as failed and reports the
            // session as inactive.
            deviceCheckFailed.value = true
            false
        }
    }

    fun onBookOpened(book: ICheckoutBook?) {
        currentBook.value = book
        checkoutEvents.trySend(book)
        // the player bar opens the book from downloadStatuses and ebookProgresses: its downloaded file and its saved place
        val id = book?.materialId ?: return
        val uid = authService.currentUser?.uid ?: return
        bbDownloadManager.getDownloadedStatus(id, uid)?.let { downloadStatuses.value += id to it }
        if (trackedProgresses.add("$uid:$id")) subscribeUntilCleared(bookProgressRepository.getEbookProgress(uid, id)) { progress ->
            if (authService.currentUser?.uid == uid) progress.value?.let { ebookProgresses.value += id to it }
        }
    }

    private val trackedProgresses = mutableSetOf<String>()

    /** The player bar's values: connectivity, whether a profile is signed in, and the opened books. */
    val connectionState = MutableStateFlow(isConnected.value)
    val profileAccessFlow = hasProfile.asFlow()
    val checkoutEvents = Channel<ICheckoutBook?>(Channel.CONFLATED)

    init {
        subscribeUntilCleared(isConnected, onNext = { connectionState.value = it })
    }

    /** The loan of [checkout]'s material as the current loans hold it now; [checkout] if it is not among them. */
    suspend fun resolveCheckout(checkout: ICheckoutBook?): ICheckoutBook? {
        if (checkout == null) return null
        val loans = profileLoans.awaitFirst() as? List<*> ?: return checkout
        return loans.filterIsInstance<ICheckoutBook>().firstOrNull { it.materialId == checkout.materialId } ?: checkout
    }

    /** Loads an audiobook [checkout] into the player, unless the player already holds it. */
    fun preparePlayer(context: Context, checkout: ICheckoutBook, profile: Profile) {
        if (checkout.type != BookType.Audiobook) return
        audioPlayerService.progressState.update {
            if (it.materialId == checkout.materialId) it
            else AudioPlayerState(materialId = checkout.materialId, author = checkout.author, title = checkout.title)
        }
    }

    /** Saves the player's progress (position over duration) as the current profile's. */
    fun updateAudioPlayer(state: AudioPlayerState) {
        if (state.totalDuration <= 0) return
        viewModelScope.launch {
            val uid = (profile.awaitFirst().value as? Profile)?.id ?: ""
            context.saveAudioProgress(uid, state.currentPosition.toDouble() / state.totalDuration)
        }
    }

    fun getCoverUrl(context: Context, id: String): String? = coverUtil.getCoverUrl(id)

    /** The play button: pauses while [playing], else plays the loaded book. */
    fun setPlaying(playing: Boolean, profile: Profile) {
        if (playing) audioPlayerService.player.c() else audioPlayerService.play()
    }

    /** MainActivity's and its screens' names for the values above. */
    val events get() = isAuthChecked
    val loginFlow get() = firstLaunchTrigger
    val playerController get() = audioPlayerService
    val bookEvents get() = profileLoans
    val isBlocked get() = isBackNavigationBlocked

    /** Whether the destination shows the search dialog and the checkout banner. */
    val showDialog = mutableStateOf(false)
    val showBanner = mutableStateOf(false)

    /** Whether the login screen is the current destination. */
    val emailState = bc.b_2.y(false)

    /** The signed-in session's refresh: reloads the user and checks the email prompt again. */
    inner class SessionRefresher {
        /** A sign-in in progress; MainActivity's refresh coroutine refreshes once it has a value. */
        val pending get() = isPending

        fun refresh() {
            viewModelScope.launch { updateEmailVerification(true) }
        }
    }

    val session = SessionRefresher()
    val refresher get() = session

    /** The same refresh, awaited (FunctionReferenceDispatcher's bound reference). */
    suspend fun refresh() = updateEmailVerification(true)

    /** The names another decompilation's continuations and lambdas resume these suspend functions by. */
    suspend fun loadState(reloadUser: Boolean) = updateEmailVerification(reloadUser)
    /** The same refresh as RefreshCoroutine2 resumes it: its frame is handed in as the continuation. */
    fun refreshEmailVerification(forceRefresh: Boolean, continuation: kotlin.coroutines.Continuation<*>): Any? =
        suspend { updateEmailVerification(forceRefresh) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    suspend fun attemptLogin(token: String, isNewUser: Boolean) = signIn(token, isNewUser)
    suspend fun isDeviceAllowed() = checkDeviceSession()
    suspend fun checkDeviceAccess(reason: BlockReaderAccessReason) = getBlockedReaderDestination(reason)

    /** The signed-in profile as the account repository streams it (LoadProfileCoroutine awaits its first value). */
    val profileSource get() = profileRepository.profileSource

    /** The failed device check's flag under the name MainActivityAction2 clears before signing out. */
    val up get() = deviceCheckFailed

    /** The device sessions under the name ActiveDeviceCheck reads. */
    val deviceManager get() = deviceSessionRepository

    /** The Biblio migration state for [userId] (the companion's check), as BiblioMigrationJob asks for it. */
    suspend fun resolveBiblioMigration(userId: String, json: JSONObject, isBlocking: Boolean) = invoke(this, userId, json, isBlocking)

    /** Whether the shell is ready: ReadyFlagCoroutine sets it once its flag is true. */
    @JvmField val readyState: bc.b_2<Boolean> = bc.b_2.y(false)

    /** The email-verification gate (ResetStateLambda shows it, then refreshes the user) and that refresh. */
    @JvmField val emailGateVisible = showEmailVerification
    @JvmField val userRefresher = session

    /** The Biblio migration state that the shell's migration dialog shows (ViewModelCallback kind 3 sets it). */
    val migrationState: MutableState<BiblioMigrationState?> = mutableStateOf(null)

    /** Whether audiobooks' storage needs the upgrade and the move-content warning shows (StorageAwareAction clears one, sets the other). */
    val storageState = mutableStateOf(StorageFlags())

    /** A failure for MainActivity to show (ViewModelCallback kind 1). */
    fun onError(error: Throwable) = errorEvents.onNext(error)

    /** The user's library cards as ContextCheckCoroutine and ContextLookupCoroutine read them: the first of the account's cards. */
    inner class CardStore {
        suspend fun getLibraryCardSync(context: Context): com.dorbelia.core.models.LibraryCard? =
            (libraryCards.awaitFirst() as? List<*>)?.firstOrNull() as? com.dorbelia.core.models.LibraryCard
        suspend fun getSavedLibraryCardSync(context: Context) = getLibraryCardSync(context)
    }
    val cardStore = CardStore()

    /** The user's libraries as LoadLibraryFlagCoroutine and LoadLibraryStateCoroutine read them: whether there are any, and the one last selected. */
    inner class UserLibrary {
        suspend fun getHasLibrarySync(): Boolean = libraries.value.isNotEmpty()
        suspend fun getLastLibraryStateSync(): Any? = selectedLibrary.value
    }
    val userLibrary = UserLibrary()

    companion object {
        suspend operator fun invoke(
            viewModel: LoginViewModel,
            userId: String,
            json: JSONObject,
            isBlocking: Boolean,
        ): BiblioMigrationState? {
            // getString throws if "state" or "date" is missing, and DateTime.parse throws on a
            // malformed date. Neither is caught here.
            val stage = MigrationStage.entries.find { it.value == json.getString("state") }
            val date = DateTime.parse(json.getString("date"))
            val resources = viewModel.context.resources
            val locale = ConfigurationCompat.getLocales(resources.configuration)[0]
            val formattedDate = DateTimeFormat.mediumDate().withLocale(locale).print(date)
            val shownDialogs = getShownMigrationDialogs(viewModel.context, userId)
            // A null map of shown dialogs counts as not shown.
            val isDialogShown = shownDialogs?.get(stage) == true

            // Prompt returns a state only until its dialog has been marked shown. Force, when not
            // blocking, returns a state on every call. When blocking, it returns the flagged state
            // only while the dialog is unshown. An unknown "state" string gives a null stage and
            // falls through to null.
            when (stage) {
                MigrationStage.Prompt -> if (!isDialogShown) {
                    return BiblioMigrationState(userId, formattedDate, stage)
                }
                MigrationStage.Force -> {
                    if (!isBlocking) {
                        return BiblioMigrationState(userId, formattedDate, stage)
                    }
                    if (!isDialogShown) {
                        return BiblioMigrationState(userId, formattedDate, stage, true)
                    }
                }
                else -> Unit
            }
            return null
        }
    }
}
