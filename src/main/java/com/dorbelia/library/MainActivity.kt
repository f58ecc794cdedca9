/*
 * Hosts the app's single navigation controller and sends every screen change, book opening, deep
 * link and sign-out through one activity. In onCreate it builds a root graph by hand: a login
 * graph and a main graph holding four copies of main_navigation, one per tab, then picks the start
 * graph by whether the view model has a user. Fragments ask to move by calling onFragmentRouted
 * with a Bundle, which chooses a destination from the Bundle's keys and the fragment's type and
 * then calls navigateTo, openBook or navigateIfNotCurrent. Rx subscriptions to the view model's
 * streams are made in onResume into a fresh CompositeDisposable, which onPause disposes. Shared
 * preferences keep the selected Firebase project, the language and a count of closed books.
 */
package com.dorbelia.library

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.ActionMode
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import auth.signInClient
import callbacks.DialogConsumer
import callbacks.ErrorConsumer
import callbacks.ReviewCompleteListener
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.Country
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.User
import com.dorbelia.library.about_book.ElriDexFragment
import com.dorbelia.library.about_series.BridaNoFragment
import com.dorbelia.library.add_paper_book.AddEvmeRiaFragment
import com.dorbelia.library.audio_book.AudioPlayerFragment
import com.dorbelia.library.community.CommunityFragment
import com.dorbelia.library.databinding.ActivityMainBinding
import com.dorbelia.library.group_overview.GroupOverviewFragment
import com.dorbelia.library.home.HomeFragment
import com.dorbelia.library.join_codes.GarraRioFragment
import com.dorbelia.library.library.LibraryFragment
import com.dorbelia.library.login.LoginFragment
import com.dorbelia.library.paper_book_reader.EvmeRiaReaderFragment
import com.dorbelia.library.profile.ProfileFragment
import com.dorbelia.library.search.SearchFragment
import com.dorbelia.library.terms.TermsFragment
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import app.dorbelia.prefs.AppLogger
import common.SharedSettings
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import app.account.DispatchingInjector
import dagger.android.HasAndroidInjector
import debug.ResourceNames
import app.audiobook.download.AudioDownloadManager
import handlers.UserConsumer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import locale.LocaleHelper
import app.main.startApplication
import app.main.DestinationChangedListener
import app.main.FunctionReferenceDispatcher
import app.main.LayoutPreDrawListener
import app.main.LoadCountryCoroutine
import app.main.LoginViewModel
import app.main.MainActivityCallback
import app.main.MainScreenContent
import main.MessageConsumer
import main.OpenMaterialCoroutine
import app.main.PopUpToOptionsBuilder
import app.main.ProfileFunctions
import app.main.refreshCoroutine
import main.SignOutCoroutine
import main.SkolonLoginCoroutine
import app.main.ActivityTaskListener
import app.main.UiEventHandler
import main.UserObserverCoroutine
import projects.FirebaseProject
import app.firebase.FirebaseProjects
import rx.UserObservable
import app.ui.screens.BottomSheetContentType
import sheet.TabNavOptions
import app.account.SignUpResult
import tabnav.currentTab
import tabs.BottomTab

/**
 * Implements HasAndroidInjector so Dagger can inject the fragments hosted here through the
 * injected androidInjector.
 */
class MainActivity : AppCompatActivity(), HasAndroidInjector {
    val TAG: String = javaClass.simpleName

    /**
     * The graph with id 3 that holds the tab graphs; it is set in onCreate, and reading it earlier
     * throws because it is lateinit.
     */
    lateinit var mainGraph: NavGraph
    private var isResumed: Boolean = false
    /**
     * A new CompositeDisposable is made in each onResume and disposed in onPause, because a
     * disposed CompositeDisposable disposes anything added to it later.
     */
    lateinit var bag: CompositeDisposable
    @JvmField var isLaunching: Boolean = false
    /**
     * Destination id and arguments that navigateWhenReady saves while no user is loaded; only the
     * latest request is kept, since each call overwrites it.
     */
    var pendingNavigation: Pair<Int, Bundle?>? = null

    @Inject
    lateinit var androidInjector: DispatchingInjector

    /**
     * Set by a screen that wants the back press first: returning true means it handled the press,
     * and false lets handleBack run.
     */
    var backPressedHandler: (() -> Boolean)? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedSettings: SharedSettings

    @Inject
    lateinit var projects: FirebaseProjects

    lateinit var binding: ActivityMainBinding

    /**
     * The factory is a lateinit Dagger field, so the first access to this property must come after
     * AndroidInjection.inject, or reading viewModelFactory throws.
     */
    val viewModel: LoginViewModel by viewModels { viewModelFactory }

    val handler: Handler = Handler()
    /** The label of the destination shown before the current one (DestinationChangedListener keeps it). */
    var currentDestination: String = ""
    /** The current destination's label. */
    val destinationLabel: MutableState<String> = mutableStateOf("")
    /** Whether the bottom navigation (the tab bar and the content that animates with it) shows. */
    @JvmField val showContent: MutableState<Boolean> = mutableStateOf(true)
    /**
     * Starts true, so the loading state shows until setLoading(false) is called.
     */
    @JvmField val loadingState: MutableState<Boolean> = mutableStateOf(true)
    val navListener: DestinationChangedListener = DestinationChangedListener(this, 0)
    /**
     * getPreferences gives a preferences file private to this activity; it holds "project_id" and
     * "number_of_books_closed".
     */
    val prefs: SharedPreferences by lazy { getPreferences(Context.MODE_PRIVATE) }
    val searchQueryState: MutableState<String> = mutableStateOf("")
    /**
     * Default tab bar order: Home, Search, Library, Community.
     */
    val bottomTabsState: MutableState<List<BottomTab>> =
        mutableStateOf(listOf(BottomTab.Home, BottomTab.Search, BottomTab.Library, BottomTab.Community))

    /**
     * Works in two steps. First it launches OpenMaterialCoroutine with an id: for EvmeRia that is
     * the "evmeRiaCheckout" checkout's id, and for every other type it is the "loan"'s materialId.
     * Then it navigates to the reader container for the type. A missing parcelable skips only the
     * coroutine, not the navigation, and types other than the three shown launch the coroutine but
     * do not navigate.
     */
    fun openBook(type: BookType, args: Bundle) {
        if (type == BookType.EvmeRia) {
            val parcelable = args.getParcelable<EvmeRiaCheckout>("evmeRiaCheckout")
            if (parcelable != null) {
                val id = parcelable.id
                lifecycleScope.launch(block = OpenMaterialCoroutine(this, id, type, null))
            }
        } else {
            val parcelable = args.getParcelable<ILoan>("loan")
            if (parcelable != null) {
                val materialId = parcelable.materialId
                lifecycleScope.launch(block = OpenMaterialCoroutine(this, materialId, type, null))
            }
        }

        when (type) {
            BookType.Audiobook -> {
                val parcelable = args.getParcelable<ILoan>("loan")
                if (parcelable != null) {
                    val id = parcelable.id
                    // The comparison uses the loan's id, not the materialId passed to the
                    // coroutine above.
                    val currentBook = viewModel.currentBook.value as ICheckoutBook?
                    // A different book stops the audio that is playing
                    if (id != currentBook?.id) {
                        viewModel.audioPlayerService.stop()
                    }
                }
                // If an audiobook container is already on the back stack, the stack is popped back
                // to it so the player is reused; only when none exists is a new one pushed.
                if (!navController().popBackStack(R.id.audiobookContainer, false)) {
                    navigateTo(R.id.audiobookContainer, args)
                }
            }
            BookType.Ebook -> navigateTo(R.id.ebookContainer, args)
            BookType.EvmeRia -> navigateTo(R.id.evmeRiaContainer, args)
            else -> {}
        }
    }

    /**
     * Deep links use this so a link that arrives before sign-in is not lost; with a user present
     * it navigates at once.
     */
    fun navigateWhenReady(destinationId: Int, args: Bundle?) {
        val user = viewModel.user.value?.value as User?
        if (user == null) {
            // Replayed once a user is available
            pendingNavigation = Pair(destinationId, args)
        } else {
            navigateTo(destinationId, args)
        }
    }

    /**
     * A back press does nothing while the view model blocks back navigation, and also while
     * TermsFragment is shown, so the terms cannot be dismissed with back.
     */
    fun handleBack() {
        if (viewModel.isBackNavigationBlocked.value as Boolean) {
            return
        }

        val currentLabel = navController().currentDestination?.label
        if (currentLabel != "TermsFragment") {
            // Default activity back handling; the label is read again afterwards only to log where
            // back led.
            super.onBackPressed()
            val newLabel = navController().currentDestination?.label
            AppLogger.debug(TAG, "navigate onBack: pre $currentLabel post $newLabel")
        }
    }

    /**
     * Runs injection, super.onCreate and the locale attach in that order; onCreate calls it after
     * installSplashScreen, which has to run before super.onCreate.
     */
    fun initAfterCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        LocaleHelper.onAttach(this)
    }

    /**
     * Goes back to the ebookNav entry if it is on the back stack; otherwise it goes back to
     * mainNav, and if neither is there the stack stays as it is.
     */
    fun navigateToMain() {
        if (!navController().popBackStack(R.id.ebookNav, false)) {
            navController().popBackStack(R.id.mainNav, false)
        }
    }

    /**
     * Launched in the view model's scope rather than lifecycleScope, so the refresh is not
     * cancelled when this activity instance is destroyed, for example by recreate().
     */
    fun refreshUser() {
        val model = viewModel
        model.viewModelScope.launch { refreshCoroutine(this@MainActivity) }
    }

    /** An onboarded user signed in through the settings: the user is loaded again. */
    fun onSettingsEvent() = refreshUser()

    fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    fun setNavigationVisible(visible: Boolean) {
        showContent.value = visible
    }

    /** The reader's full screen: the system bars are hidden. */
    fun enterFullscreen() {
        WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.systemBars())
    }

    fun switchCountry(country: Country) {
        // The project id is "dorbelia-prod-" followed by the country code. !! throws if
        // FirebaseProject has no project with that id. The id is saved so onResume selects it
        // again.
        val firebaseProject = FirebaseProject.fromId("dorbelia-prod-" + country.code)!!
        projects.select(this, firebaseProject)
        val editor = prefs.edit()
        editor.putString("project_id", firebaseProject.id)
        editor.apply()
    }

    fun changeLanguage(language: String) {
        // commit() writes synchronously, so the language key is stored before recreate() rebuilds
        // the activity and attachBaseContext runs again.
        getSharedPreferences("locale_prefs", 0).edit().putString("language_key", language).commit()
        LocaleHelper.setLocale(this, language)
        recreate()
    }

    private var bottomSheetCallbackHolder: (() -> Unit)? = null

    fun showBottomSheet(
        bottomSheetContentType: BottomSheetContentType = BottomSheetContentType.Login,
        callback: (() -> Unit)? = null
    ) {
        viewModel.bottomSheetVisible.value = true
        viewModel.bottomSheetContentType.value = bottomSheetContentType
        // The view model gets the callback only through a WeakReference. The activity keeps a
        // strong reference until the next sheet is shown, so the lambda outlives the sheet.
        bottomSheetCallbackHolder = callback
        viewModel.bottomSheetCallback.value = WeakReference(callback)
    }

    /**
     * Clears the session in three places: SignOutCoroutine runs the app-side sign-out, the WebView
     * cookies are wiped, and the sign-in client signs out. The returned Task lets callers wait for
     * the client's sign-out.
     */
    fun signOut(): Task<Void> {
        lifecycleScope.launch(block = SignOutCoroutine(this, null))
        // removeAllCookies and flush exist from API 21 on; below 22 the older CookieSyncManager
        // calls are used, and the sync is started before clearing and synced after.
        if (Build.VERSION.SDK_INT >= 22) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } else {
            val cookieSyncManager = CookieSyncManager.createInstance(this)
            cookieSyncManager.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncManager.stopSync()
            cookieSyncManager.sync()
        }
        return signInClient(this).signOut().addOnCompleteListener(ActivityTaskListener(this, 0))
    }

    /**
     * When bool is true, countryLoaded gets false before loading so observers can show the pending
     * state. await suspends the caller until LoadCountryCoroutine finishes and rethrows anything
     * it throws.
     */
    suspend fun loadCountry(country: Country, bool: Boolean) {
        if (bool) {
            viewModel.countryLoaded.onNext(false)
        }
        lifecycleScope.async(block = LoadCountryCoroutine(this, country)).await()
    }

    /**
     * Navigates to screenId only if it is neither the current destination nor any graph that
     * contains it. For example, navigateIfNotCurrent(3, 2) does nothing while any screen inside
     * the main graph (id 3) is shown, because the walk up the parents reaches 3.
     */
    fun navigateIfNotCurrent(screenId: Int, popId: Int) {
        for (destination in generateSequence(navController().currentDestination) { it.parent }) {
            if (destination.id == screenId) {
                return
            }
        }
        // popId is handed to PopUpToOptionsBuilder to configure this navigation's NavOptions.
        navController().navigate(screenId, null, navOptions(PopUpToOptionsBuilder(popId)))
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Subscribers on actionModeFinished hear of the end only after the platform has finished the
     * mode.
     */
    override fun onActionModeFinished(mode: ActionMode) {
        super.onActionModeFinished(mode)
        sharedSettings.actionModeFinished.onNext(mode)
    }

    /**
     * Subscribers on actionModeStarted hear of the start before the platform handling in super
     * runs.
     */
    override fun onActionModeStarted(mode: ActionMode) {
        sharedSettings.actionModeStarted.onNext(mode)
        super.onActionModeStarted(mode)
    }

    override fun onBackPressed() {
        AppLogger.debug("BaseActivity", "onBackPressed")
        val cb = backPressedHandler
        if (cb != null) {
            // The handler's false result means it did not handle the press, so the default path
            // still runs.
            if (!cb()) {
                handleBack()
            }
        } else {
            handleBack()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change can bring a different system locale, so the app's locale is
        // applied again.
        LocaleHelper.onAttach(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that viewModelFactory, sharedSettings and projects are set
        // before anything reads them, including the viewModel delegate further down.
        AndroidInjection.inject(this)
        enableEdgeToEdge()
        // Zero is a fully transparent colour, so with edge-to-edge the content draws behind the
        // navigation bar.
        window.navigationBarColor = 0
        installSplashScreen()
        initAfterCreate(savedInstanceState)

        val content = findViewById<View>(android.R.id.content)
        content.viewTreeObserver.addOnPreDrawListener(LayoutPreDrawListener(this, content))

        lockOrientation()

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered before setGraph, so the listener also sees the first destination the graph
        // shows.
        navController().addOnDestinationChangedListener(navListener)

        // Root graph (1) holds the login graph (2) and the main graph (3) with the tab graphs
        val graphNavigator = navController().navigatorProvider.getNavigator(NavGraphNavigator::class.java)
        val rootNav = NavGraph(graphNavigator)
        rootNav.id = 1

        val navigatorProvider = navController().navigatorProvider
        val startNav = NavGraph(navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        startNav.id = 2
        startNav.setStartDestination(R.id.loginContainer)

        val loginDest = FragmentNavigator.Destination(navigatorProvider.getNavigator(FragmentNavigator::class.java))
        loginDest.id = R.id.loginContainer
        loginDest.label = "LoginFragment"
        loginDest.setClassName(LoginFragment::class.java.name)
        startNav.addDestination(loginDest)

        val mainNav = NavGraph(graphNavigator)
        mainNav.id = 3
        mainGraph = mainNav

        // Each call inflates a new copy of main_navigation with its own start destination, and its
        // id is then overwritten so the four copies can sit side by side in one graph.
        val firstTabGraph = createMainGraph(R.id.ebookNav)
        firstTabGraph.id = 100

        val secondTabGraph = createMainGraph(R.id.createAccountContainer)
        secondTabGraph.id = 200

        val thirdTabGraph = createMainGraph(R.id.mainNav)
        thirdTabGraph.id = 300

        val searchNav = createMainGraph(R.id.searchContainer)
        searchNav.id = 400

        for (tabGraph in listOf(firstTabGraph, secondTabGraph, thirdTabGraph, searchNav)) {
            mainGraph.addDestination(tabGraph)
        }

        // 300 is the copy that starts at R.id.mainNav, so entering the main graph opens that copy
        // first.
        mainGraph.setStartDestination(300)
        rootNav.addDestination(mainGraph)
        rootNav.addDestination(startNav)

        // A user already in the view model starts the app in the main graph (3); otherwise it
        // starts in the login graph (2).
        val user = viewModel.user.value?.value as User?
        val startDestinationId = if (user == null) {
            startNav.id
        } else {
            mainGraph.id
        }
        rootNav.setStartDestination(startDestinationId)

        // The graph is attached only after every node is added, because the controller navigates
        // to the start destination when the graph is set.
        navController().setGraph(rootNav, null)

        binding.composeSettings.setContent(composableLambdaInstance(1724887591, true, MainScreenContent(this, 1)))

        binding.composeTabs.setContent(composableLambdaInstance(2139738448, true, MainScreenContent(this, 2)))

        val applicationContext = applicationContext
        val userFlow = viewModel.user.asFlow()
        val userEventHandler = UiEventHandler(userFlow, 0)
        // The download manager is kept per process: it is made only when no instance exists, so a
        // recreated activity keeps the first one.
        if (AudioDownloadManager.instance == null) {
            AudioDownloadManager.instance = AudioDownloadManager(applicationContext, MutableStateFlow(""), userEventHandler)
        }
        // Started once the manager exists: with the settings store already read, it runs to its end at once.
        lifecycleScope.launch { startApplication(this@MainActivity) }

        lifecycleScope.launch(block = UserObserverCoroutine(this, null))
        val data = intent.data
        // A link in the launching intent is handled now; handleDeepLink defers it through
        // navigateWhenReady if no user is loaded yet.
        if (data != null) {
            handleDeepLink(data)
        }

        val dynamicLinkCallback = MainActivityCallback(this, 0)
        // These listeners are registered with the activity, so Play services removes them when the
        // activity stops.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { dynamicLinkCallback(it) }
            .addOnFailureListener(this, ActivityTaskListener(this, 2))
    }

    override fun onDestroy() {
        // Any Throwable from finding the nav host or removing the listener is swallowed, so
        // super.onDestroy always runs.
        try {
            navController().removeOnDestinationChangedListener(navListener)
        } catch (ignored: Throwable) {
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Ends every subscription made in onResume, so no consumer runs on this activity while it
        // is paused.
        bag.dispose()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        bag = CompositeDisposable()
        // Restores the project that switchCountry saved; an id that FirebaseProject.fromId does
        // not know gives null and is skipped.
        val string = prefs.getString("project_id", null)
        if (string != null) {
            val firebaseProject = FirebaseProject.fromId(string)
            if (firebaseProject != null) {
                projects.select(this, firebaseProject)
            }
        }

        // Two UserObservable streams over the same user subject, with the numbers 3 and 2, each
        // routed to its own pair of MainActivityCallback error and next handlers.
        val userDisposable = UserObservable(viewModel.user, 3).subscribeBy(
            onError = MainActivityCallback(this, 1),
            onNext = MainActivityCallback(this, 2)
        )
        bag.add(userDisposable)

        val userDisposable2 = UserObservable(viewModel.user, 2).subscribeBy(
            onError = MainActivityCallback(this, 3),
            onNext = MainActivityCallback(this, 4)
        )
        bag.add(userDisposable2)

        // Emits again whenever either the current project or the selected country changes, once
        // both have produced a value, and combines them with projectProfileFactory.
        val projectDisposable = Observable.combineLatest(
            projects.currentProject,
            viewModel.selectedCountry,
            ProfileFunctions.projectProfileFactory
        ).subscribeBy(
            onError = MainActivityCallback(this, 5),
            onNext = MainActivityCallback(this, 6)
        )
        bag.add(projectDisposable)

        // Book events are mapped and consumed here only for as long as the activity is resumed.
        val bookDisposable = viewModel.bookEvents.map(ProfileFunctions.mapper).subscribe(ProfileFunctions.trueAccepter)
        bag.add(bookDisposable)

        val userConsumerDisposable = viewModel.user.subscribe(UserConsumer(this, 3))
        bag.add(userConsumerDisposable)

        val messageDisposable = viewModel.messageEvents.subscribe(MessageConsumer(this))
        bag.add(messageDisposable)

        val errorDisposable = viewModel.errorEvents.subscribe(ErrorConsumer(this, 3))
        bag.add(errorDisposable)

        val dialogDisposable = viewModel.dialogEvents.subscribe(DialogConsumer(this, 3))
        bag.add(dialogDisposable)
    }

    fun showAppRating() {
        // Counts closed books from 0 to 5; the rating is asked for at 5
        val count = (prefs.getInt("number_of_books_closed", 0) + 1) % 6
        val editor = prefs.edit()
        editor.putInt("number_of_books_closed", count)
        editor.apply()

        // Adults and children are gated by different remote config keys; if the config map or the
        // key is missing, no rating is asked for.
        val configValues = viewModel.remoteConfigUtil.values.value as Map<String, FirebaseRemoteConfigValue>?
        val shouldShow = if (viewModel.isAdult) {
            configValues?.get("android_ask_for_app_rating")?.asBoolean() ?: false
        } else {
            configValues?.get("android_ask_for_app_rating_from_children")?.asBoolean() ?: false
        }

        if (shouldShow && count >= 5) {
            val manager = ReviewManagerFactory.create(applicationContext)
            val reviewInfoTask = manager.requestReviewFlow()
            // requestReviewFlow only gets the review info; ReviewCompleteListener receives the
            // manager and this activity for when the task completes.
            reviewInfoTask.addOnCompleteListener(ReviewCompleteListener(manager, this))
        }
    }

    /** The player bar's book was tapped: opens it (FunctionReferenceDispatcher's case 0 holds the steps). */
    fun onEasyAccessClick(book: ICheckoutBook) {
        FunctionReferenceDispatcher(1, this, MainActivity::class.java, "onEasyAccessClick",
            "onEasyAccessClick(Lcom/dorbelia/core/models/ICheckoutBook;)V", 0, 0).invoke(book)
    }

    /** The player bar was swiped away: the audio stops and no book is current any more. */
    fun onPlayerBarDismissed() {
        viewModel.audioPlayerService.stop()
        viewModel.onBookOpened(null)
    }

    /**
     * Needs the navHost fragment, so it works only after setContentView has added the layout; the
     * cast throws otherwise.
     */
    fun createMainGraph(startId: Int): NavGraph {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.main_navigation)
        navGraph.setStartDestination(startId)
        return navGraph
    }

    /** Routes [fragment]'s request in [bundle] (see onFragmentRouted). */
    fun navigate(fragment: Fragment, bundle: Bundle) = onFragmentRouted(fragment, bundle)

    /**
     * First the Bundle keys are checked in a fixed order, whatever the fragment is, and the first
     * match wins. A Bundle with both "showHelp" and "openProfile" opens help. Only when no such
     * key is present does the fragment's type choose the route.
     */
    fun onFragmentRouted(fragment: Fragment, bundle: Bundle?) {
        if (bundle != null) {
            if (bundle.containsKey("showSettings")) {
                navigateTo(R.id.settingsNav, bundle)
                return
            }
            if (bundle.containsKey("showHelp")) {
                navigateTo(R.id.helpNav, bundle)
                return
            }
            if (bundle.containsKey("openProfile")) {
                navigateTo(R.id.profileNav, bundle)
                return
            }
            if (bundle.containsKey("showAvatarBuilder")) {
                navigateTo(R.id.avatarBuilderContainer, bundle)
                return
            }
            if (bundle.containsKey("showEvmeRiaReader")) {
                openBook(BookType.EvmeRia, bundle)
                return
            }
            if (bundle.containsKey("startDestination")) {
                navigateTo(R.id.loginContainer, bundle)
                return
            }
            if (bundle.containsKey("settingsStartDestination")) {
                navigateTo(R.id.settingsNav, bundle)
                return
            }
        }

        when (fragment) {
            is LoginFragment -> {
                // A preview or a finished sign-up moves to the main graph (3), with navigation
                // options built from the login graph id (2).
                if (bundle != null && bundle.getBoolean("isPreview", false)) {
                    navigateIfNotCurrent(3, 2)
                } else if (bundle != null && bundle.containsKey("SignUpFinished")) {
                    // The stored int is used as an index into SignUpResult.entries; a value
                    // outside its range throws. Ordinal 0 goes back one screen, ordinal 1 enters
                    // the main graph, and any other result does nothing.
                    val signUpResult = SignUpResult.entries[bundle.getInt("SignUpFinished")]
                    when (signUpResult.ordinal) {
                        0 -> navController().popBackStack()
                        1 -> navigateIfNotCurrent(3, 2)
                    }
                } else {
                    navigateIfNotCurrent(3, 2)
                }
            }

            is ElriDexFragment -> {
                if (bundle != null) {
                    // Any search key ("searchQuery", "autocompleteItem" or "ageRangeFirst") sends
                    // the Bundle to search; otherwise a loan with "bookPath" opens as an ebook, a
                    // loan without it as an audiobook, and the remaining keys are tried in order.
                    if (!bundle.containsKey("searchQuery") && !bundle.containsKey("autocompleteItem") && !bundle.containsKey("ageRangeFirst")) {
                        if (bundle.containsKey("loan")) {
                            val bookLoan = bundle.getParcelable<ILoan>("loan")
                            if (bookLoan != null) {
                                if (bundle.containsKey("bookPath")) {
                                    openBook(BookType.Ebook, bundle)
                                } else {
                                    openBook(BookType.Audiobook, bundle)
                                }
                                viewModel.onBookOpened(bookLoan)
                            }
                        } else if (bundle.containsKey("isbn")) {
                            navigateTo(R.id.elriDexContainer, bundle)
                        } else if (bundle.containsKey("myListBook")) {
                            navigateTo(R.id.communityContainer, bundle)
                        } else if (bundle.containsKey("route")) {
                            navigateTo(R.id.mainNav, bundle)
                        }
                    } else {
                        navigateTo(R.id.searchContainer, bundle)
                    }
                }
            }

            is HomeFragment -> {
                if (bundle != null) {
                    // Same rule as ElriDexFragment: a loan with "bookPath" is an ebook and one
                    // without it an audiobook; "isbn" and "myListBook" both lead to the elriDex
                    // screen here.
                    if (bundle.containsKey("loan")) {
                        if (bundle.containsKey("bookPath")) {
                            viewModel.onBookOpened(bundle.getParcelable<ICheckoutBook>("loan"))
                            openBook(BookType.Ebook, bundle)
                        } else {
                            openBook(BookType.Audiobook, bundle)
                            viewModel.onBookOpened(bundle.getParcelable<ICheckoutBook>("loan"))
                        }
                    } else if (bundle.containsKey("isbn")) {
                        navigateTo(R.id.elriDexContainer, bundle)
                    } else if (bundle.containsKey("myListBook")) {
                        navigateTo(R.id.elriDexContainer, bundle)
                    } else if (bundle.containsKey("evmeRiaCheckout")) {
                        openBook(BookType.EvmeRia, bundle)
                        viewModel.onBookOpened(bundle.getParcelable<ICheckoutBook>("evmeRiaCheckout"))
                    }
                }
            }

            is LibraryFragment -> {
                if (bundle != null) {
                    if (bundle.containsKey("isbn")) {
                        navigateTo(R.id.elriDexContainer, bundle)
                    } else if (bundle.containsKey("materialCollectionId")) {
                        navigateTo(R.id.booksContainer, bundle)
                    } else {
                        // Any Bundle that has neither "isbn" nor "materialCollectionId" goes to
                        // search.
                        navigateTo(R.id.searchContainer, bundle)
                    }
                }
            }

            is SearchFragment -> {
                if (bundle != null) {
                    if (bundle.containsKey("isbn")) {
                        navigateTo(R.id.elriDexContainer, bundle)
                    }
                } else {
                    // A null Bundle from search means go back.
                    navController().popBackStack()
                }
            }

            is GarraRioFragment -> {
                // Returns to createAccountContainer if it is on the back stack; otherwise it
                // pushes it without arguments.
                if (!navController().popBackStack(R.id.createAccountContainer, false)) {
                    navController().navigate(R.id.createAccountContainer, null, null)
                }
            }

            is ProfileFragment -> {
                if (bundle != null) {
                    // These checks are not exclusive: one Bundle can sign out and also navigate.
                    if (bundle.containsKey("signOut")) {
                        signOut()
                    }
                    if (bundle.containsKey("avatar")) {
                        navigateTo(R.id.avatarBuilderContainer, null)
                    }
                    if (bundle.containsKey("isbn")) {
                        navigateTo(R.id.elriDexContainer, bundle)
                    }
                }
            }

            is TermsFragment -> navigateToMain()

            is CommunityFragment -> {
                if (bundle != null && bundle.containsKey("group")) {
                    navigateTo(R.id.groupOverviewNav, bundle)
                } else {
                    // Without a "group" key the Bundle, which may be null, goes to garraRio.
                    navigateTo(R.id.garraRio, bundle)
                }
            }

            is GroupOverviewFragment -> {
                if (bundle != null && bundle.containsKey("isbn")) {
                    navigateTo(R.id.elriDexContainer, bundle)
                } else {
                    navController().popBackStack()
                }
            }

            is AudioPlayerFragment -> {
                if (bundle != null && bundle.containsKey("isbn")) {
                    navigateTo(R.id.elriDexContainer, bundle)
                } else {
                    // Leaving the audio player without an isbn counts as closing a book for the
                    // rating counter.
                    showAppRating()
                }
            }

            is AddEvmeRiaFragment -> {
                if (bundle != null && bundle.containsKey("evmeRiaCheckout")) {
                    openBook(BookType.EvmeRia, bundle)
                    viewModel.onBookOpened(bundle.getParcelable<ICheckoutBook>("evmeRiaCheckout"))
                } else {
                    navigateToMain()
                }
            }

            is EvmeRiaReaderFragment -> {
                if (bundle != null && bundle.containsKey("closeEvmeRiaReader")) {
                    showAppRating()
                }
            }

            is BridaNoFragment -> {
                if (bundle != null && bundle.containsKey("isbn")) {
                    navigateTo(R.id.elriDexContainer, bundle)
                }
            }
        }
    }

    /**
     * Looked up again on each call instead of cached; it throws ClassCastException if navHost is
     * missing or holds something else.
     */
    fun navController(): NavController {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        return navHostFragment.navController
    }

    /**
     * Checks in order: a "material" path segment, the sign-in start path, a "code" query
     * parameter, then the first key=value pair of the query.
     */
    fun handleDeepLink(uri: Uri) {
        uri.path
        uri.toString()
        val pathParts = uri.pathSegments
        if (pathParts.contains("material")) {
            // The isbn is the first segment that starts with "97": for /material/9781234567897 it
            // is "9781234567897". When "material" is present but no segment matches, the method
            // returns without trying the query.
            val isbn = pathParts.firstOrNull { it.startsWith("97") }
            if (isbn != null) {
                navigateWhenReady(R.id.elriDexContainer, bundleOf("isbn" to isbn))
            }
            return
        }
        val path2 = uri.path
        // The sign-in start path launches SkolonLoginCoroutine only when no user is loaded; with a
        // user present, handling falls through to the query parsing below.
        if ((path2 ?: "").contains("/auth/skolon/start", false)) {
            val user = viewModel.user.value?.value as User?
            if (user == null) {
                lifecycleScope.launch(block = SkolonLoginCoroutine(this, null))
                return
            }
        } else if (uri.queryParameterNames.contains("code")) {
            val joinCode = uri.getQueryParameter("code")
            if (joinCode != null) {
                navigateWhenReady(R.id.garraRio, bundleOf("join_code_id" to joinCode))
                return
            }
        }
        val query = uri.query
        if (query != null) {
            // Only the first key=value pair is read. "elriDex=9781234" gives ["elriDex",
            // "9781234"]. "a=1&b=2" gives ["a", "1"], so the key is "a" and the value is
            // "1".
            val parsedUri = query.substringBefore("&").split("=")
            parsedUri.toString()
            // A pair without "=", such as "elriDex", splits into one part and is ignored.
            if (parsedUri.size >= 2) {
                val key = parsedUri.first()
                if (key == "elriDex") {
                    val isbn = parsedUri[1]
                    navigateWhenReady(R.id.elriDexContainer, bundleOf("isbn" to isbn))
                } else if (key == "joinCode") {
                    val joinCode = parsedUri[1]
                    navigateWhenReady(R.id.garraRio, bundleOf("join_code_id" to joinCode))
                }
            }
        }
    }

    fun lockOrientation() {
        val configuration = resources.configuration
        val screenWidthDp = configuration.screenWidthDp
        val screenHeightDp = configuration.screenHeightDp
        // The smaller screen side in dp decides. A 411×891 dp phone has 411 < 490 and is locked; a
        // 600×960 dp tablet keeps its orientation.
        val smallestSide = if (screenWidthDp >= screenHeightDp) screenHeightDp else screenWidthDp
        // Small screens are locked to portrait
        if (smallestSide < 490) {
            requestedOrientation = 7
        }
    }

    /**
     * An unknown or unreachable destination makes the controller throw; the error is logged and
     * the user stays on the current screen.
     */
    fun navigateTo(to: Int, args: Bundle?) {
        val currentLabel = navController().currentDestination?.label
        val destinationLabel = ResourceNames.nameOf(applicationContext, to)
        AppLogger.debug(TAG, "navigate: $currentLabel -> $destinationLabel")

        try {
            navController().navigate(to, args, null)
        } catch (e: Exception) {
            AppLogger.error(TAG, "navigate error: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Tapping the tab that is already shown pops back to that tab's root; tapping another tab
     * navigates to its graph. The TabNavOptions are built from the start destination found by
     * following start destinations down from the main graph (3).
     */
    fun navigateTab(tab: BottomTab) {
        val currentTab = currentTab(navController())
        val mainNav = navController().graph.findNode(3) as? NavGraph
        val startDestinationId = mainNav?.findStartDestination()?.id

        val currentTabLabel = if (currentTab != null) ResourceNames.nameOf(applicationContext, currentTab.titleRes) else null
        AppLogger.debug(
            TAG,
            "try navigating Tab: " + currentTabLabel + " -> " + ResourceNames.nameOf(applicationContext, tab.titleRes)
        )

        val graphId = tab.graphId
        try {
            // currentTab is null when the current destination belongs to no tab, so a navigation
            // is always made then.
            if (currentTab != null && currentTab.graphId == graphId) {
                navController().popBackStack(tab.rootDestinationId, false)
            } else {
                navController().navigate(graphId, null, navOptions(TabNavOptions(startDestinationId)))
            }
        } catch (e: Exception) {
            AppLogger.error(TAG, "navigate error: " + e.message)
            e.printStackTrace()
        }
    }
}
