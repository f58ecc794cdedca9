package com.dorbelia.library.help

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.dorbelia.library.R
import com.dorbelia.library.profile.ProfileFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.acceptedUser
import testing.freshFirebase
import testing.mainActivity
import testing.settle
import testing.views

/** B11: help and support, opened from the profile page. */
@RunWith(RobolectricTestRunner::class)
class HelpFragmentTest {

    /** B11: help shows the help page the project's Remote Config names, and its mailto links go to the mail app. */
    @Test
    fun helpShowsTheConfiguredPageAndMailtoOpensMail() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        freshFirebase()
        acceptedUser("pia@school.example")
        val activity = mainActivity()
        settle()
        FirebaseRemoteConfig.getInstance().publish(mapOf("support_url_help" to "https://help.example/app"))
        activity.navigateTo(R.id.profileNav, bundleOf("openProfile" to true))
        settle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        (host.childFragmentManager.fragments.single { it is ProfileFragment } as ProfileFragment).openHelp()
        settle()

        val page = activity.views().filterIsInstance<WebView>().single()
        assertEquals("https://help.example/app", shadowOf(page).lastLoadedUrl)
        val mailto = Uri.parse("mailto:support@help.example")
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl() = mailto
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO to mailto, mail.action to mail.data)
    }
}
