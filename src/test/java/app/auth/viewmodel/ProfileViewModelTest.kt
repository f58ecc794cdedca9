package app.auth.viewmodel

import app.dorbelia.prefs.EbookDownloadManager
import app.repository.AuthStateHolder
import app.repository.DeviceManager
import app.repository.SkolonLoginHandler
import app.repository.StatsRepository
import app.search.HistoryBookPager
import app.util.LoginProvidersHelpers
import com.dorbelia.core.models.AuthProvider
import com.dorbelia.core.models.BBVersion
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph

/** B7 profile and B6 re-authentication, through the profile screen's view model over the graph's services. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private val g = Graph()
    private val model by lazy {
        ProfileViewModel(g.accounts, g.cards, StatsRepository(g.paths, g.auth, BBVersion(g.context), g.context), g.covers, g.connectivity,
            g.searchConfig, AuthStateHolder(g.auth, g.paths), g.auth, g.projects, g.config, g.organizations,
            HistoryBookPager(g.auth, g.client, g.paths, g.projects), EbookDownloadManager(g.context), g.search,
            SkolonLoginHandler(g.auth, g.client, g.projects), g.microsoft, g.google, g.auth,
            DeviceManager(g.context, g.auth, g.paths, g.projects, g.connectivity, g.config), LoginProvidersHelpers(g.auth, g.accounts))
    }

    /** B6: the e-mail is written to the profile only once the password re-authenticates the user. */
    @Test
    fun emailChangeNeedsTheRightPassword() = g.run {
        val uid = g.signUp("old@school.example")
        assertTrue(runCatching { model.reauthenticateWithEmail("old@school.example", "wrong") }.isFailure)
        assertNull(g.doc("users/$uid")?.get("email"))

        assertTrue(model.reauthenticateWithEmail("old@school.example", "secret1"))
        assertEquals("old@school.example", g.doc("users/$uid")!!["email"])
    }

    /** B6: re-authenticating with a provider the account is not linked to fails instead of passing. */
    @Test
    fun reauthenticationWithAnUnlinkedProviderFails() = g.run {
        g.signUp()
        assertFalse(model.reauthenticateProvider(AuthProvider.Google))
        assertTrue(model.reauthenticateProvider(AuthProvider.Email))
    }

    private fun read(uid: String, id: String, title: String, second: Long) =
        g.put("users/$uid/history/$id", "title" to title, "isbn" to id, "added" to di.ClockTime(second, 0))

    /** B7: the profile lists the user's reading history, and a book removed from it leaves the list. */
    @Test
    fun readingHistoryListsTheUsersBooksAndDropsARemovedOne() = g.run {
        val uid = g.signUp()
        read(uid, "b1", "Moomin", 1_700_000_000)
        read(uid, "b2", "Pippi", 1_700_000_100)
        assertEquals(setOf("Moomin", "Pippi"), model.readingHistory.first().map { it.title }.toSet())

        model.removeHistoryBook("b1")
        yield() // the view model's launch waits until this coroutine on the main thread gives way
        assertNull(g.doc("users/$uid/history/b1"))
        assertEquals(listOf("Pippi"), model.readingHistory.first().map { it.title })
    }

    /** B7: once the history has had the signed-in user, the profile no longer shows that it syncs. */
    @Test
    fun syncStateClearsOnceTheHistoryHasTheUser() = g.run {
        g.signUp()
        model.readingHistory.first()
        // Waits for the cleared state; while it stays true, g.run's wait times out and the test fails.
        assertFalse(model.syncState.first { !it })
    }
}
