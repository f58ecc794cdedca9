package app.auth

import app.firebase.FirebaseProject
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph

/** A2: each country is its own Firebase project; the signed-in user follows the selected one. */
@RunWith(RobolectricTestRunner::class)
class CountrySwitchTest {
    @Test
    fun switchingCountryFollowsThatProjectsAccount() {
        val g = Graph()
        g.projects.select(g.context, FirebaseProject.No)
        g.idle()
        val norwegian = g.signUp("elev@skole.example")
        assertEquals("dorbelia-prod-no", FirebaseAuth.getInstance(g.projects.app).app.name)

        g.projects.select(g.context, FirebaseProject.Fi)
        g.idle()
        assertNull(g.auth.currentUser)
        g.projects.select(g.context, FirebaseProject.No)
        g.idle()
        assertEquals(norwegian, g.auth.currentUser!!.uid)
    }
}
