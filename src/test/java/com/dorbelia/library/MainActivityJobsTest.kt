package com.dorbelia.library

import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.audiobook.download.AudioDownloadManager
import app.dorbelia.prefs.saveWifiDownloadOnlySetting
import app.dorbelia.prefs.settingsDataStore
import app.ui.screens.BottomSheetContentType
import com.dorbelia.core.models.Loan
import com.dorbelia.library.login.LoginFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowWebView
import android.content.pm.PackageInfo
import testing.acceptedUser
import testing.click
import testing.freshFirebase
import testing.graphs
import testing.mainActivity
import testing.settle
import testing.shown
import testing.texts

/** The shell's jobs on the started activity: launch (A1), tabs (A3), links (A4), the rating request (A5), the language (A6), signing out (A7). */
@RunWith(RobolectricTestRunner::class)
class MainActivityJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Each test starts on a fresh default app with an account that has accepted the terms, signed out. */
    @Before
    fun signedOutAccount() {
        freshFirebase()
        acceptedUser(EMAIL)
        FirebaseAuth.getInstance().signOut()
    }

    private val EMAIL = "pupil@school.example"

    private fun start(url: String? = null) = mainActivity(Intent(Intent.ACTION_VIEW, url?.let(Uri::parse))).also { settle() }

    /** Signs in, through the stand-in Auth, the account that [signedOutAccount] made. */
    private fun signIn() {
        FirebaseAuth.getInstance().signInWithEmailAndPassword(EMAIL, "secret1")
        settle()
    }

    /** A1: with nobody signed in the login graph's LoginFragment shows; a sign-in moves on to the main graph. */
    @Test
    fun startsOnTheLoginAndSignInOpensTheMainGraph() {
        val activity = start()
        assertEquals(listOf(R.id.loginContainer, 2, 1), activity.graphs())
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is LoginFragment)

        signIn()
        assertTrue(3 in activity.graphs())
    }

    /** A1: the Wi-Fi-only download setting, already read in the process, reaches the download manager that the first start makes (the start threw before). */
    @Test
    fun startAppliesTheWifiOnlySettingToTheDownloadManager() {
        AudioDownloadManager.instance = null
        runBlocking { saveWifiDownloadOnlySetting(app, true) }
        try {
            start()
            assertTrue(AudioDownloadManager.getInstance().downloadManager!!.requirements.isUnmeteredNetworkRequired)
        } finally {
            runBlocking { app.settingsDataStore.edit { it.remove(booleanPreferencesKey("wifi_download_only")) } }
        }
    }

    /** A3: the tab bar (drawn with the main content in composeSettings) shows Home, Search, Library and Community; a tap on Search opens the search tab's graph. */
    @Test
    fun tabBarNavigatesBetweenTheTabs() {
        val activity = start()
        signIn()
        val tabs = texts(activity.binding.composeSettings)
        assertTrue(tabs.toString(), tabs.containsAll(listOf("Home", "Search", "Library", "Community")))

        click(activity.binding.composeSettings, "Search")
        assertTrue(activity.graphs().toString(), 400 in activity.graphs())
    }

    /** A3: the first commit's player bar shows the book last opened (title and author) on the tab screens, not on a full-screen one; a tap on it opens the book. */
    @Test
    fun playerBarShowsTheOpenedBookOnTheTabScreens() {
        val activity = start()
        signIn()
        val bar = activity.binding.composeTabs
        activity.viewModel.onBookOpened(Loan.fromMap(mapOf("material_id" to "m1", "title" to "Mio", "author" to "Astrid", "material_type" to "ebook",
            "license" to emptyMap<String, Any?>()), "loan1"))
        settle()
        assertTrue(texts(bar).toString(), shown(bar, "Mio") && shown(bar, "Astrid"))

        activity.navigateTo(R.id.profileNav, null)
        settle()
        assertFalse(shown(bar, "Mio"))
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        click(bar, "Mio")
        assertEquals(R.id.ebookContainer, activity.navController().currentDestination?.id)
    }

    /** A8: Remote Config's supported versions above the installed 1.0 show the update in the shell: below the recommended one it can be put off, below the minimum it can't; the update opens the store listing. */
    @Test
    fun versionBelowTheSupportedOnesShowsTheUpdate() {
        val activity = start()
        val bar = activity.binding.composeTabs
        fun supported(recommended: String, minimum: String) {
            val config = FirebaseRemoteConfig.getInstance(activity.projects.app)
            config.publish(mapOf("supported_versions" to """{"recommended_app_version":"$recommended","minimum_app_version":"$minimum"}"""))
            activity.viewModel.remoteConfigUtil.fetch(config)
            settle()
        }
        supported("1.0", "1.0")
        assertFalse(shown(bar, "s 7f1306ab"))
        supported("2.0", "1.0")
        click(bar, "s 7f1304cf")
        assertFalse(shown(bar, "s 7f1306ab"))

        supported("2.0", "2.0")
        assertFalse(shown(bar, "s 7f1304cf"))
        click(bar, "s 7f1306ab")
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.dataString)
    }

    /** A8: with under 100 MB free (Robolectric's storage has none) the tab screens warn until the warning is tapped away; with 200 MB free they don't. */
    @Test
    fun lowStorageWarningShowsUntilPutAway() {
        val activity = start()
        signIn()
        val tabs = activity.binding.composeTabs
        click(tabs, "Space error title")
        assertFalse(shown(tabs, "Space error title"))

        ShadowStatFs.registerStats(app.getExternalFilesDir(null) ?: app.filesDir, 51200, 51200, 51200)
        val roomy = start()
        signIn()
        assertFalse(shown(roomy.binding.composeTabs, "Space error title"))
    }

    /** A8: a WebView below version 52 gets the dialog with its version, whose update opens Android System WebView's Play Store listing; 52 gets none. */
    @Test
    fun outdatedWebViewAsksForItsUpdate() {
        fun webView(version: String) = ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = version })
        webView("52.0.2743.98")
        assertFalse(shown(start().binding.composeTabs, "WebView 52.0.2743.98"))

        webView("51.0.2704.90")
        val tabs = start().binding.composeTabs
        assertTrue(texts(tabs).toString(), shown(tabs, "WebView 51.0.2704.90"))
        click(tabs, "s 7f1306ab")
        val store = shadowOf(app).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.webview" to "com.android.vending", store.dataString to store.`package`)
        assertFalse(shown(tabs, "WebView 51.0.2704.90"))
    }

    /** A8: a WebView without a version name gets no dialog; the check logs that it could not read the version (parsing "" threw before). */
    @Test
    fun webViewWithoutVersionNameIsLoggedAndGetsNoDialog() {
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview"; versionName = null })
        val tabs = start().binding.composeTabs
        assertFalse(texts(tabs).toString(), texts(tabs).any { it.startsWith("WebView ") })
        assertTrue(ShadowLog.getLogsForTag("MainScreen").any { it.msg == "Failed to get WebView version" })
    }

    /** The screen and the one argument the activity has queued until a user exists. */
    private fun MainActivity.queued(key: String) = pendingNavigation?.let { it.first to it.second?.getString(key) }

    /** A4: a book link opened while signed out waits for the sign-in, then opens the book. */
    @Test
    fun bookLinkOpensTheBookOnceSignedIn() {
        val activity = start("https://app.reader.example/material/9788202512345")
        assertEquals(R.id.elriDexContainer to "9788202512345", activity.queued("isbn"))
        signIn()
        assertEquals(R.id.elriDexContainer, activity.navController().currentDestination?.id)
        assertEquals("9788202512345", activity.navController().currentBackStackEntry?.arguments?.getString("isbn"))
        assertNull(activity.pendingNavigation)
    }

    /** A4: a dynamic link is resolved to the deep link it carries; join codes and book numbers come from the query. */
    @Test
    fun dynamicAndQueryLinksQueueTheirScreens() {
        val short = FirebaseDynamicLinks.getInstance().shorten("dorbelia.page.link", Uri.parse("https://app.reader.example/join?code=AB12"))
        val activity = start(short.toString())
        assertEquals(R.id.garraRio to "AB12", activity.queued("join_code_id"))

        activity.handleDeepLink(Uri.parse("https://app.reader.example/?elriDex=9781234567897"))
        assertEquals(R.id.elriDexContainer to "9781234567897", activity.queued("isbn"))
        activity.handleDeepLink(Uri.parse("https://app.reader.example/?joinCode=XY99"))
        assertEquals(R.id.garraRio to "XY99", activity.queued("join_code_id"))
    }

    /** A4: a query link's value ends where the next parameter starts; a material link without an ISBN is let be (it threw). */
    @Test
    fun linkValueStopsAtTheNextParameterAndAMaterialLinkNeedsItsIsbn() {
        val activity = start()
        activity.handleDeepLink(Uri.parse("https://app.reader.example/?elriDex=9781234567897&utm_source=mail"))
        assertEquals(R.id.elriDexContainer to "9781234567897", activity.queued("isbn"))
        activity.handleDeepLink(Uri.parse("https://app.reader.example/material/unknown"))
        assertEquals(R.id.elriDexContainer to "9781234567897", activity.queued("isbn"))
    }

    /** A4: the Skolon start link opens the login sheet when nobody is signed in. */
    @Test
    fun skolonLinkOpensTheLoginSheetWhenSignedOut() {
        val activity = start("https://app.reader.example/auth/skolon/start")
        assertEquals(true, activity.viewModel.bottomSheetVisible.value)
        assertEquals(BottomSheetContentType.Login, activity.viewModel.bottomSheetContentType.value)
        assertEquals("LoginFragment", activity.navController().currentDestination?.label)
    }

    private fun reviewRequested() = ShadowLog.getLogsForTag("PlayCore").any { "requestInAppReview" in it.msg }

    /** A5: every sixth closed book asks for a Play rating, where Remote Config allows it for the user's age. */
    @Test
    fun ratingIsAskedOnEverySixthCloseWhenAllowedForTheAge() {
        val activity = start()
        val config = FirebaseRemoteConfig.getInstance(activity.projects.app)
        config.publish(mapOf("android_ask_for_app_rating" to true, "android_ask_for_app_rating_from_children" to false))
        activity.viewModel.remoteConfigUtil.fetch(config)
        settle()

        repeat(4) { activity.showAppRating() }
        assertFalse(reviewRequested())
        activity.showAppRating()
        assertTrue(reviewRequested())

        ShadowLog.clear()
        activity.viewModel.isAdult = false
        repeat(6) { activity.showAppRating() }
        assertFalse(reviewRequested())
    }

    /** A6: the chosen language is stored and the recreated screen uses it. */
    @Test
    fun chosenLanguageIsStoredAndApplied() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().changeLanguage("nb")
        settle()
        controller.recreate()
        assertEquals("nb", app.getSharedPreferences("locale_prefs", 0).getString("language_key", null))
        assertEquals("nb", controller.get().resources.configuration.locales[0].language)
    }

    /** A7: signing out drops the account, the open book and the web sign-in cookies, and shows the login. */
    @Test
    fun signOutClearsTheSessionAndShowsTheLogin() {
        val activity = start()
        signIn()
        activity.viewModel.onBookOpened(Loan.fromMap(mapOf("material_id" to "m1", "license" to emptyMap<String, Any?>()), "loan1"))
        CookieManager.getInstance().setCookie("https://auth.dataporten.no", "session=1")

        activity.signOut()
        settle()

        assertNull(FirebaseAuth.getInstance(activity.projects.app).currentUser)
        assertNull(activity.viewModel.currentBook.value)
        assertFalse(CookieManager.getInstance().hasCookies())
        assertEquals("LoginFragment", activity.navController().currentDestination?.label)
    }
}
