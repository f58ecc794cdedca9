package com.dorbelia.library.add_paper_book

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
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

/** F1/F2: adding a paper book from the Home tab, as MainActivity joins the screens, opens its reading timer. */
@RunWith(RobolectricTestRunner::class)
class AddEvmeRiaFragmentTest {
    private val g = Graph()

    /** Runs the main looper's tasks, a bounded number: a screen that recomposes without end leaves it busy. */
    private fun settle() = repeat(20) { repeat(500) { if (!shadowOf(Looper.getMainLooper()).isIdle) shadowOf(Looper.getMainLooper()).runOneTask() }; Thread.sleep(5) }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { (0 until it.childCount).flatMap { i -> views(it.getChildAt(i)) } } ?: emptyList())

    private fun MainActivity.texts() = views(window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    private fun MainActivity.click(text: String) {
        var v: View? = views(window.decorView).first { it is TextView && it.text.toString() == text }
        while (!v!!.isClickable) v = v.parent as View
        v.performClick()
        settle()
    }

    /** F1/F2: Home's "Add paper book" opens the ISBN form; the found book is checked out, its reader shows the book and the timer, and done leads on through the session's summary to its page count. */
    @Test
    fun isbnAddedFromHomeOpensTheReadingTimer() {
        val uid = g.signUp()
        g.put("users/$uid", "accepted_terms" to ClockTime.now())
        g.put("materials/p1", "isbn" to "9788202", "title" to "Paper Pippi", "author" to listOf("Astrid"), "total_page_count" to 120)
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        settle()

        activity.click("Add paper book")
        assertEquals("AddEvmeRiaFragment", activity.navController().currentDestination?.label)
        views(activity.window.decorView).filterIsInstance<EditText>().single().setText("9788202")
        activity.click("Add book")

        assertEquals(R.id.evmeRiaContainer, activity.navController().currentDestination?.id)
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle)
        assertTrue(activity.texts().containsAll(listOf("Paper Pippi", "0:00")))
        assertEquals(true, g.store.list("shared/application_data/users/$uid/paper_book_checkouts", null).map { g.store.get(it)!!["active"] }.single())

        // done: the session's summary, then its page count
        activity.click("Done")
        assertTrue(activity.texts().containsAll(listOf("Paper Pippi", "Done")) && "View pause session" !in activity.texts())
        activity.click("Done")
        assertTrue("General pages physical book" in activity.texts())
    }
}
