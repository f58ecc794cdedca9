package com.dorbelia.library.login

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.net.Uri
import com.dorbelia.library.MainActivity
import com.dorbelia.library.R
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import android.widget.EditText
import app.login.LoadDataEffect
import testing.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale
import testing.click
import testing.freshFirebase
import testing.mainActivity
import testing.settle
import testing.texts

/** The login screen's country choice and provider buttons, driven through MainActivity's views. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    private companion object { const val SE = "dorbelia-prod-se" }
    private val app = RuntimeEnvironment.getApplication()

    /** Starts the app signed out, with the Remote Config of the default and the Swedish project offering [providers] (their ids). */
    private fun start(vararg providers: String): MainActivity {
        freshFirebase()
        val swedish = FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setProjectId(SE).build(), SE)
        for (project in listOf(FirebaseApp.getInstance(), swedish)) FirebaseRemoteConfig.getInstance(project).publish(
            mapOf("login_providers" to providers.joinToString(",", "[", "]") { "\"$it\"" }, "microsoft_client_id" to "library-app")
        )
        return mainActivity().also { settle() }
    }

    /** A browser on the device, as AppAuth looks for one (a full browser: http and https, with its signature). */
    private fun installBrowser() {
        val browse = Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE).setData(Uri.fromParts("http", "", null))
        val filter = IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https") }
        val browser = ResolveInfo().apply { this.filter = filter; activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(browse, browser)
        @Suppress("DEPRECATION")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "org.example.browser"; signatures = arrayOf(Signature("0102")) })
    }

    private fun MainActivity.pickSweden() {
        click(getString(R.string.country_selection_title))
        click(Locale("", "SE").displayCountry)
    }

    /** B1: the country row opens the country list; a picked country becomes the login's country and the app's project. */
    @Test
    fun pickedCountryBecomesTheProject() {
        val activity = start()
        val sweden = Locale("", "SE").displayCountry
        activity.click(activity.getString(R.string.country_selection_title))
        assertTrue(activity.texts().toString(), sweden in activity.texts())
        activity.click(sweden)
        assertTrue(activity.texts().toString(), activity.getString(R.string.user_login_title) in activity.texts())
        assertTrue(activity.texts().toString(), sweden in activity.texts())
        assertEquals("dorbelia-prod-se", activity.projects.selectedProject.value!!.id)
    }

    /**
     * B1: Remote Config's providers get their buttons, each leading into its flow: Microsoft starts AppAuth's authorization
     * of the Microsoft endpoint with the configured client (its client id was never taken from Remote Config), the library
     * card opens the card form, whose check without a chosen library fails with the code's message.
     */
    @Test
    fun providerButtonsLeadIntoTheirFlows() {
        installBrowser()
        val activity = start("google.com", "microsoft.com", "library_card")
        activity.pickSweden()
        assertTrue(activity.texts().containsAll(listOf("Google", "Microsoft", "Library card")))

        activity.click("Microsoft")
        val authorization = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("net.openid.appauth.AuthorizationManagementActivity", authorization.component!!.className)
        val request = authorization.getStringExtra("authRequest")!!
        assertTrue(request, "login.microsoftonline.com" in request && "\"clientId\":\"library-app\"" in request)

        activity.click("Library card")
        activity.click("Continue")
        assertTrue(activity.texts().toString(), activity.getString(R.string.error_user_login_failed) in activity.texts())
    }

    /**
     * B2: a library card signs in: Continue lists the libraries that issued the card and PIN (a wrong PIN: none, and the
     * code's message, gone once the right PIN lists its library), the library picked checks the card there and its account is signed in with the backend's token.
     */
    @Test
    fun libraryCardSignsInAtTheLibraryThatIssuedIt() {
        val activity = start("library_card")
        activity.pickSweden()
        FirebaseFirestore.getInstance(activity.projects.app).store().set("shared/application_data/library_card_registry/1234",
            mapOf("pin" to "9999", "libraries" to listOf(mapOf("id" to "lib1", "name" to "Town Library"))), false)
        activity.click("Library card")
        fun field(n: Int) = activity.views().filterIsInstance<EditText>()[n]
        field(0).setText("1234")
        settle()
        field(1).setText("1111")
        settle()
        val failed = activity.getString(R.string.error_user_login_failed)
        activity.click("Continue") { settle(pause = 50) { failed in activity.texts() } }
        assertTrue(activity.texts().toString(), failed in activity.texts() && "Town Library" !in activity.texts())
        field(1).setText("9999")
        settle()
        activity.click("Continue") { settle(pause = 50) { "Town Library" in activity.texts() } }
        assertTrue(activity.texts().toString(), failed !in activity.texts())
        val auth = FirebaseAuth.getInstance(activity.projects.app)
        activity.click("Town Library") { settle(pause = 50) { auth.currentUser != null } }
        assertEquals("card-lib1-1234", auth.currentUser?.uid)
    }

    /** The token check's effect: loading going false stops the check, and a later load checks the token again. */
    @Test
    fun tokenIsCheckedAgainAfterLoadingStopped() {
        freshFirebase()
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)
        var checks = 0
        for (loading in listOf(true, false, true)) {
            LoadDataEffect(loading, scope, { _: Any? -> checks++ }, { checks++ }, null).invokeSuspend(Unit)
        }
        assertEquals(2, checks)
    }
}
