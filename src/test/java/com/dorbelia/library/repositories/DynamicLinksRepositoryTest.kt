package com.dorbelia.library.repositories

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DynamicLinksRepositoryTest {
    @Test
    fun sharedBookLinkOpensTheBook() {
        val options = FirebaseOptions.Builder().setProjectId("dorbelia-test").setApplicationId("app").build()
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), options)
        }
        val link = DynamicLinksRepository().createElriDexLink("9788702000000").test()
        shadowOf(Looper.getMainLooper()).idle()
        val shortLink = link.values().single()

        val opened = FirebaseDynamicLinks.getInstance().getDynamicLink(Intent(Intent.ACTION_VIEW, Uri.parse(shortLink)))
        shadowOf(Looper.getMainLooper()).idle()
        val deepLink = opened.result!!.link!!
        assertEquals("9788702000000", deepLink.getQueryParameter("isbn"))
        assertEquals("elriDex", deepLink.getQueryParameter("view"))
    }
}
