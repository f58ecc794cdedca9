package com.dorbelia.library.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dorbelia.library.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** C3: a signed-in user's tap on the Search tab shows the search screen with its query field (it failed to compose). */
    @Test
    fun searchTabShowsTheSearchScreen() {
        FirebaseApp.getApps(app).forEach { it.delete() }
        FirebaseApp.initializeApp(app)
        val intent = Intent(Intent.ACTION_MAIN).setClassName(app, MainActivity::class.java.name)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        FirebaseAuth.getInstance(activity.projects.app).createUserWithEmailAndPassword("reader@school.example", "secret1")
        settle()
        // A new account may first meet the terms gate (B3), whose one button accepts them.
        if (activity.navController().currentDestination?.label == "TermsFragment") {
            views(activity.window.decorView).first { it.isClickable && it is ViewGroup }.performClick()
            settle()
        }

        val tab = views(activity.window.decorView).first { it is TextView && it.text.toString() == "Search" }
        generateSequence(tab) { it.parent as? View }.first { it.isClickable }.performClick()
        settle()
        assertEquals("SearchFragment", activity.navController().currentDestination?.label)
        assertTrue(views(activity.window.decorView).any { it is EditText && it.isShown })
    }
}
