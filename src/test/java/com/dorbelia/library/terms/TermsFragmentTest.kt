package com.dorbelia.library.terms

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorbelia.library.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Graph

/** B4: the accept-terms gate a signed-in user who has not accepted the terms meets at the start. */
@RunWith(RobolectricTestRunner::class)
class TermsFragmentTest {
    private val g = Graph()

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { (0 until it.childCount).flatMap { i -> views(it.getChildAt(i)) } } ?: emptyList())

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    private fun texts(activity: MainActivity) = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    /** B4: with no "terms" in Remote Config the gate shows the built-in terms; accepting saves it and goes on to Home. */
    @Test
    fun gateShowsTheTermsAndAcceptingLeadsHome() {
        val uid = g.signUp()
        val activity = start()
        assertEquals("TermsFragment", activity.navController().currentDestination?.label)
        assertTrue(texts(activity).toString(), "https://publisher.example/no/legal-avtalevilkaar_no_210810/" in texts(activity))

        val accept = views(activity.window.decorView).filterIsInstance<ImageView>().single { it.contentDescription == null }
        (accept.parent as View).performClick()
        settle()
        assertNotNull(g.doc("users/$uid")!!["accepted_terms"])
        assertEquals("HomeFragment", activity.navController().currentDestination?.label)
    }

    /** B4: the terms the project publishes in Remote Config are the ones shown. */
    @Test
    fun publishedTermsAreShown() {
        FirebaseRemoteConfig.getInstance(g.projects.app).publish(mapOf("terms" to """{"url":"https://terms.example/v2","published":"2024-01-01T00:00:00Z"}"""))
        g.signUp()
        assertTrue("https://terms.example/v2" in texts(start()))
    }
}
