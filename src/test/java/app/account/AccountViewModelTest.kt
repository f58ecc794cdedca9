package app.account

import app.repository.GeoLocationRepository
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
        AccountViewModel(g.auth, g.searchConfig, g.accounts, g.cards, g.connectivity, GeoLocationRepository(g.requests), g.search,
            g.config, g.projects, g.microsoft, g.google, g.organizations)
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
