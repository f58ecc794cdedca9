package app.evmeria

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.barcode.CoverUrlBuilder
import app.checkout.ui.TimerControl
import app.checkout.ui.startCountdown
import app.repository.EvmeRiaCheckoutRepository
import app.repository.ProfileOrganizationRepository
import app.search.HistoryBookPager
import com.dorbelia.core.models.BBVersion
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.EvmeRiaLookUpType
import java.time.Duration
import kotlinx.coroutines.rx3.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Graph

/** F2: the paper-book reader's timer and what a reading session leaves behind. */
@RunWith(RobolectricTestRunner::class)
class EvmeRiaViewModelTest {
    private val g = Graph()
    private val books = EvmeRiaCheckoutRepository(g.auth, g.client, g.paths, BBVersion(g.context), g.projects)
    private val model by lazy {
        EvmeRiaViewModel(CoverUrlBuilder(g.config), books, g.accounts, HistoryBookPager(g.auth, g.client, g.paths, g.projects),
            ProfileOrganizationRepository(g.paths, g.accounts, g.config, g.projects))
    }

    /** Moves the clock on by [n] seconds and half of one more, so that a tick due on the second has surely run. */
    private fun seconds(n: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(n * 1000 + 500))

    private fun checkout(): EvmeRiaCheckout {
        g.put("materials/m1", "isbn" to "111", "title" to "Pippi", "author" to listOf("Astrid"), "total_page_count" to 90)
        return g.run { books.lookup(mapOf("isbn" to "111"), EvmeRiaLookUpType.Isbn).await() as EvmeRiaCheckout }
    }

    /** F2: the timer counts the seconds read; pausing stops it and resuming goes on from the seconds already read. */
    @Test
    fun timerCountsReadingSecondsAcrossAPause() {
        TimerControl(model, 1).invoke()
        seconds(5)
        assertEquals(5L, model.remainingSeconds.value)

        TimerControl(model, 0).invoke()
        seconds(4)
        assertEquals(5L, model.remainingSeconds.value)

        startCountdown(model, mutableStateOf(model.remainingSeconds.value!!))
        seconds(3)
        assertEquals(8L, model.remainingSeconds.value)
    }

    /** F2: each session's seconds and pages add up in today's stats of the book, with the last page reached. */
    @Test
    fun sessionsAddUpInTodaysReadingStats() {
        val uid = g.signUp()
        val book = checkout()
        model.saveReadingStats(book, 300, 12, 12)
        model.saveReadingStats(book, 120, 20, 8)
        g.idle()

        val entry = (g.doc("users/$uid/reading_stats/${model.todayDate}")!![book.id] as Map<*, *>)["evmeria"] as Map<*, *>
        assertEquals(listOf(420L, 20L, 20L), listOf(entry["seconds_read"], entry["pages_read"], entry["end_page"]).map { (it as Number).toLong() })
    }

    /** F2: finishing the book puts it in the reading history and ends its checkout. */
    @Test
    fun finishedBookGoesToTheHistoryAndStopsBeingActive() {
        val uid = g.signUp()
        val book = checkout()
        assertTrue(g.run { model.finishBook(book) })

        assertEquals("Pippi", g.doc("users/$uid/history/${book.id}")!!["title"])
        assertEquals(false, g.doc("users/$uid/paper_book_checkouts/${book.id}")!!["active"])
    }
}
