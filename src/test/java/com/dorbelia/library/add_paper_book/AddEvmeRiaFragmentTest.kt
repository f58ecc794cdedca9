package com.dorbelia.library.add_paper_book

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import androidx.camera.lifecycle.StandInLens
import android.preference.PreferenceManager
import android.widget.EditText
import android.widget.TextView
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.MyListBook
import com.dorbelia.core.models.PaperStatsDayEntry
import com.dorbelia.core.models.StatsDayBucket
import com.dorbelia.library.MainActivity
import com.dorbelia.library.R
import com.dorbelia.library.about_book.ElriDexFragment
import java.time.Duration
import org.joda.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import testing.Graph
import testing.click
import testing.mainActivity
import testing.settle
import testing.texts
import testing.views

/** F1/F2: adding a paper book from the Home tab, as MainActivity joins the screens, opens its reading timer. */
@RunWith(RobolectricTestRunner::class)
class AddEvmeRiaFragmentTest {
    private val g = Graph()
    private lateinit var uid: String

    /** Taps [text]; a screen that recomposes without end leaves the looper busy, so it runs a bounded number of tasks. */
    private fun MainActivity.tap(text: String) = click(text) { settle(bounded = true) }

    @After
    fun lensDown() = StandInLens.show(null)

    /** A signed-up user opens Home's "Add paper book" (the scan first); the catalogue has Paper Pippi. */
    private fun addPaperBook(): MainActivity {
        uid = g.acceptedUser()
        g.put("materials/p1", "isbn" to "9788202130008", "title" to "Paper Pippi", "author" to listOf("Astrid"), "total_page_count" to 120)
        val activity = mainActivity()
        settle(bounded = true)
        activity.tap("Add paper book")
        assertEquals("AddEvmeRiaFragment", activity.navController().currentDestination?.label)
        return activity
    }

    /** Types [text] into the field after the label [label], or into the only field. */
    private fun MainActivity.type(label: String?, text: String) {
        val all = views()
        val after = if (label == null) all else all.drop(all.indexOfFirst { it is TextView && it.text.toString() == label })
        after.filterIsInstance<EditText>().let { if (label == null) it.single() else it.first() }.setText(text)
        settle(bounded = true)
    }

    /** ... and adds Paper Pippi by its ISBN typed in. */
    private fun addedFromHome() = addPaperBook().apply {
        tap("Type the ISBN")
        type("ISBN", "9788202130008")
        tap("Add book")
    }

    private fun checkouts() = g.store.list("shared/application_data/users/$uid/paper_book_checkouts", null).map { g.store.get(it)!! }

    private fun read(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        settle(bounded = true)
    }

    /** F1/F2: Home's "Add paper book" opens the ISBN form; the found book is checked out, its reader shows the book and the timer, done leads on to the page count and the session's summary, whose Close goes back to Home. */
    @Test
    fun isbnAddedFromHomeOpensTheReadingTimer() {
        val activity = addedFromHome()

        assertEquals(R.id.evmeRiaContainer, activity.navController().currentDestination?.id)
        // A background answer may post after the tap's last round: settle until idle; an endless recomposition never is.
        settle(bounded = true) { shadowOf(Looper.getMainLooper()).isIdle }
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle)
        assertTrue(activity.texts().containsAll(listOf("Paper Pippi", "0:00")))
        assertEquals(true, checkouts().single()["active"])

        // done: the session's summary, then its page count
        activity.tap("Done")
        assertTrue(activity.texts().containsAll(listOf("Paper Pippi", "Done")) && "View pause session" !in activity.texts())
        activity.tap("Done")
        assertTrue("General pages physical book" in activity.texts())
        // the summary's Close leaves the reader for Home
        activity.type(null, "30")
        activity.tap("Done")
        activity.tap("Close")
        assertEquals("HomeFragment", activity.navController().currentDestination?.label)
    }

    /**
     * F2: the reading timer goes on from the seconds read after a pause (the pause prompt offers to go on, or to
     * never show it again, which the reader's setting keeps); done stops it, and the page count saves the session's
     * seconds and pages in today's stats of the book and in the book's day bucket of reading_stats_checkouts.
     */
    @Test
    fun pausedSessionGoesOnAndItsStatsAreSaved() {
        val activity = addedFromHome()
        read(5)
        activity.tap("View pause session")
        assertTrue("Paper book hide pause prompt" in activity.texts())
        read(3)
        activity.tap("General continue")
        read(2)
        assertTrue("0:07" in activity.texts())

        activity.tap("View pause session")
        activity.tap("Paper book hide pause prompt")
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("paper_book_display_pause_prompt", true))
        activity.tap("View pause session")
        read(1)
        activity.tap("View pause session")
        assertFalse("Paper book hide pause prompt" in activity.texts())

        activity.tap("Done")
        read(4)
        activity.tap("Done")
        activity.type(null, "30")
        activity.tap("Done")
        val today = java.time.LocalDate.now().toString()
        val stats = g.doc("users/$uid/reading_stats/$today")!!.values.single() as Map<*, *>
        assertEquals(mapOf("end_page" to 30L, "pages_read" to 30L, "seconds_read" to 8L),
            (stats["evmeria"] as Map<*, *>).mapValues { (it.value as Number).toLong() })
        // the book's own day bucket, as the first commit's CheckoutStatsUpdater reads it
        val bucket = g.doc("users/$uid/reading_stats_checkouts/${g.store.list("shared/application_data/users/$uid/paper_book_checkouts", null).single().substringAfterLast('/')}")!!
        assertEquals(PaperStatsDayEntry(30, 8, 30), StatsDayBucket.fromMap(bucket[today] as Map<String, Any?>, today).evmeria)
    }

    /** F1: the scan: with the camera allowed, a page whose lines the camera reads holds the ISBN; it is looked up and checked out. */
    @Test
    fun scannedIsbnIsCheckedOut() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = addPaperBook()
        val page = Bitmap.createBitmap(400, 120, Bitmap.Config.ARGB_8888)
        val lines = arrayOf("Astrid: Paper Pippi", "", "ISBN 978-82-02-13000-8")
        lines.forEachIndexed { i, line -> Canvas(page).drawText(line, 10f, 30f + 30 * i, Paint()) }
        StandInLens.show(page, *lines)
        settle(bounded = true)

        assertEquals(R.id.evmeRiaContainer, activity.navController().currentDestination?.id)
        assertEquals(listOf("Paper Pippi", true), checkouts().single().let { listOf(it["title"], it["active"]) })
    }

    /** F1: a My List book added as a paper book from its book page (ElriDexFragment.openAddEvmeRia) is looked up by its material id at once and checked out; its reading timer shows. */
    @Test
    fun myListBookFromItsPageIsCheckedOut() {
        uid = g.acceptedUser()
        g.put("materials/p1", "isbn" to "9788202130008", "title" to "Paper Pippi", "total_page_count" to 120)
        g.store.set("shared/material/isbns/9788202130008", mapOf("isbn" to "9788202130008", "title" to "Paper Pippi", "type" to "ebook"), false)
        val activity = mainActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.reader.example/material/9788202130008")))
        settle(bounded = true)
        val page = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ElriDexFragment>().single()
        page.openAddEvmeRia(MyListBook("l1", "9788202130008", BookType.Ebook, 0, 0.0, 0, Instant(0), "Paper Pippi"))
        settle(bounded = true)

        assertEquals(R.id.evmeRiaContainer, activity.navController().currentDestination?.id)
        assertEquals(listOf("Paper Pippi", true), checkouts().single().let { listOf(it["title"], it["active"]) })
    }

    /** F1: an ISBN the catalogue lacks says so; the book entered by hand instead needs a title, and then is checked out as entered, with that ISBN. */
    @Test
    fun unknownIsbnThenABookEnteredByHand() {
        val activity = addPaperBook()
        activity.tap("Type the ISBN")
        activity.type("ISBN", "9780000000002")
        activity.tap("Add book")
        assertTrue("not_found" in activity.texts())

        activity.tap("Enter the book")
        activity.type("Pages", "40")
        activity.tap("Add book")
        assertTrue("title is required" in activity.texts() && checkouts().isEmpty())

        activity.type("Title", "Our class diary")
        activity.tap("Add book")
        assertEquals(R.id.evmeRiaContainer, activity.navController().currentDestination?.id)
        assertEquals(listOf("Our class diary", 40, "9780000000002"), checkouts().single().let { listOf(it["title"], (it["total_page_count"] as Number).toInt(), it["isbn"]) })
    }
}
