package app.selmeren

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.rx3.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph

/** B1: signing in with a library card and PIN at the chosen library. */
@RunWith(RobolectricTestRunner::class)
class CardAuthFlowTest {
    private val g = Graph()
    private val outcomes = mutableListOf<String>()
    private val loading = mutableStateOf(true)

    private suspend fun logIn(pin: String) = CardAuthFlow(
        { g.auth.authenticateCard("1234", pin, "lib1") },
        { token -> g.auth.signInWithCustomToken(token, false).await() != null },
        { outcomes += "signed in" }, { outcomes += "result $it" }, { outcomes += it }, "Wrong card or PIN", loading,
    ).run()

    @Test
    fun cardAndPinSignInAsTheCardsAccount() {
        g.run {
            g.put("library_card_registry/1234", "pin" to "9999", "libraries" to listOf(mapOf("id" to "lib1", "name" to "Town Library")))
            logIn("0000")
            assertNull(g.auth.currentUser)
            logIn("9999")
            assertEquals(listOf("Wrong card or PIN", "result false", "signed in"), outcomes)
            assertFalse(loading.value)
        }
        g.idle() // the user is published once its user document is read
        assertEquals("card-lib1-1234", g.auth.currentUser!!.uid)
    }
}
