package app.account

import app.barcode.CoverUrlBuilder
import app.dorbelia.prefs.RequestManager
import app.repository.GeoLocationRepository
import app.repository.LibraryCardsRepository
import app.repository.ProfileOrganizationRepository
import app.repository.SearchConfigRepository
import app.search.ConnectivityMonitor
import app.search.SearchRepository
import com.dorbelia.core.models.BBVersion
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph

/** B3/B6: the sign-in screens' view model turns an anonymous session into an e-mail account. */
@RunWith(RobolectricTestRunner::class)
class AccountViewModelTest {
    private val g = Graph()
    private val model by lazy {
        val requests = RequestManager(g.context)
        val covers = CoverUrlBuilder(g.config)
        val config = SearchConfigRepository(BBVersion(g.context), g.projects, g.config)
        val organizations = ProfileOrganizationRepository(g.paths, g.accounts, g.config, g.projects)
        AccountViewModel(g.auth, config, g.accounts, LibraryCardsRepository(g.auth, g.client, g.paths, g.accounts, g.projects),
            ConnectivityMonitor(g.context), GeoLocationRepository(requests),
            SearchRepository(requests, covers, config, organizations, g.context, g.projects, g.accounts), g.config, g.projects,
            MicrosoftAuthHelper(g.projects, requests, g.auth, g.config), GoogleLoginHandler(g.projects, requests, g.auth), organizations)
    }
    private val auth get() = FirebaseAuth.getInstance(g.projects.app)

    private fun enter(email: String, password: String) {
        model.uiState.value = model.uiState.value.copy(email = email, password = password)
    }

    /** B6: an anonymous reader who signs up with e-mail keeps the same account, now signed in by that e-mail. */
    @Test
    fun anonymousSessionBecomesTheEmailAccount() = g.run {
        model.signInAnonymously()
        g.idle()
        val anonymous = auth.currentUser!!.uid
        enter("new@school.example", "secret1")

        assertEquals(anonymous, model.linkAnonymousAccount()!!.uid)
        g.idle()
        assertFalse(g.auth.currentUser()!!.isAnonymous)
        auth.signOut()
        assertEquals(anonymous, auth.signInWithEmailAndPassword("new@school.example", "secret1").await().user!!.uid)
    }

    /** B6: linking an e-mail another account already has fails and leaves the reader anonymous. */
    @Test
    fun emailOfAnotherAccountIsNotLinked() = g.run {
        g.signUp("taken@school.example")
        auth.signOut()
        model.signInAnonymously()
        g.idle()
        enter("taken@school.example", "secret1")

        assertTrue(runCatching { model.linkAnonymousAccount() }.isFailure)
        assertTrue(auth.currentUser!!.isAnonymous)
    }
}
