package com.dorbelia.library.about_book

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.auth.FirestorePaths
import app.firebase.CommunityUiState
import app.firebase.FirebaseProjects
import com.dorbelia.library.App
import com.dorbelia.library.MainActivity
import com.dorbelia.library.R
import di.ClockTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Graph

/** C4: the book page, as MainActivity opens it from a link, over the stand-in Firebase. */
@RunWith(RobolectricTestRunner::class)
class ElriDexFragmentTest {
    private val g = Graph()

    private fun settle() = repeat(20) { repeat(500) { if (!shadowOf(Looper.getMainLooper()).isIdle) shadowOf(Looper.getMainLooper()).runOneTask() }; Thread.sleep(5) }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { (0 until it.childCount).flatMap { i -> views(it.getChildAt(i)) } } ?: emptyList())

    /** C4: a link /material/<isbn> opens the book page, which shows the book stored under that isbn. */
    @Test
    fun materialLinkShowsTheBook() {
        // the user's country, as the login screen selects it (BookRepository.loadBook waits for one), in the app's graph and the test's
        for (p in listOf(g.projects, (g.context as App).component.applicationContext.get() as FirebaseProjects)) p.select(g.context, CommunityUiState.No)
        FirestorePaths(g.projects) // its Firestore settings first, as the app's graph sets them before any read
        val uid = g.signUp()
        g.put("users/$uid", "accepted_terms" to ClockTime.now())
        g.store.set("shared/material/isbns/9788202", mapOf("isbn" to "9788202", "title" to "Pippi Longstocking", "type" to "ebook", "material_type" to "ebook"), false)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.reader.example/material/9788202"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        settle()

        assertEquals(R.id.elriDexContainer, activity.navController().currentDestination?.id)
        val texts = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), "Pippi Longstocking" in texts)
    }
}
