package com.dorbelia.library.about_book

import android.content.Intent
import android.net.Uri
import app.auth.FirestorePaths
import app.firebase.CommunityUiState
import app.firebase.FirebaseProjects
import com.dorbelia.library.App
import com.dorbelia.library.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph
import testing.mainActivity
import testing.settle
import testing.texts

/** C4: the book page, as MainActivity opens it from a link, over the stand-in Firebase. */
@RunWith(RobolectricTestRunner::class)
class ElriDexFragmentTest {
    private val g = Graph()

    /** C4: a link /material/<isbn> opens the book page, which shows the book stored under that isbn. */
    @Test
    fun materialLinkShowsTheBook() {
        // the user's country, as the login screen selects it (BookRepository.loadBook waits for one), in the app's graph and the test's
        for (p in listOf(g.projects, (g.context as App).component.applicationContext.get() as FirebaseProjects)) p.select(g.context, CommunityUiState.No)
        FirestorePaths(g.projects) // its Firestore settings first, as the app's graph sets them before any read
        g.acceptedUser()
        g.store.set("shared/material/isbns/9788202", mapOf("isbn" to "9788202", "title" to "Pippi Longstocking", "type" to "ebook", "material_type" to "ebook"), false)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.reader.example/material/9788202"))
        val activity = mainActivity(link)
        settle(bounded = true)

        assertEquals(R.id.elriDexContainer, activity.navController().currentDestination?.id)
        val texts = activity.texts()
        assertTrue(texts.toString(), "Pippi Longstocking" in texts)
    }
}
