package com.dorbelia.library.add_paper_book

import android.os.Looper
import android.widget.EditText
import com.dorbelia.library.MainActivity
import com.dorbelia.library.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    /** Taps [text]; a screen that recomposes without end leaves the looper busy, so it runs a bounded number of tasks. */
    private fun MainActivity.tap(text: String) = click(text) { settle(bounded = true) }

    /** F1/F2: Home's "Add paper book" opens the ISBN form; the found book is checked out, its reader shows the book and the timer, and done leads on through the session's summary to its page count. */
    @Test
    fun isbnAddedFromHomeOpensTheReadingTimer() {
        val uid = g.acceptedUser()
        g.put("materials/p1", "isbn" to "9788202", "title" to "Paper Pippi", "author" to listOf("Astrid"), "total_page_count" to 120)
        val activity = mainActivity()
        settle(bounded = true)

        activity.tap("Add paper book")
        assertEquals("AddEvmeRiaFragment", activity.navController().currentDestination?.label)
        activity.views().filterIsInstance<EditText>().single().setText("9788202")
        activity.tap("Add book")

        assertEquals(R.id.evmeRiaContainer, activity.navController().currentDestination?.id)
        // A background answer may post after the tap's last round: settle until idle; an endless recomposition never is.
        settle(bounded = true) { shadowOf(Looper.getMainLooper()).isIdle }
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle)
        assertTrue(activity.texts().containsAll(listOf("Paper Pippi", "0:00")))
        assertEquals(true, g.store.list("shared/application_data/users/$uid/paper_book_checkouts", null).map { g.store.get(it)!!["active"] }.single())

        // done: the session's summary, then its page count
        activity.tap("Done")
        assertTrue(activity.texts().containsAll(listOf("Paper Pippi", "Done")) && "View pause session" !in activity.texts())
        activity.tap("Done")
        assertTrue("General pages physical book" in activity.texts())
    }
}
