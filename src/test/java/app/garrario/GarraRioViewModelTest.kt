package app.garrario

import app.repository.ProjectGroupSource
import app.search.ConnectivityMonitor
import kotlinx.coroutines.rx3.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph

/** G2: joining a group with a join code. */
@RunWith(RobolectricTestRunner::class)
class GarraRioViewModelTest {
    private val g = Graph()
    private fun screen() = GarraRioViewModel(g.accounts, ConnectivityMonitor(g.context), ProjectGroupSource(g.context, g.projects), g.auth)
    private val model by lazy { screen() }

    private fun teachersCode(): String {
        val teacher = g.signUp("teacher@school.example")
        g.put("groups/g1", "name" to "Class 4B", "owner" to teacher, "members" to listOf(teacher))
        return g.run { screen().createCode("g1") }!!.id
    }

    /** G2: a pupil with the teacher's code joins the group. */
    @Test
    fun pupilJoinsTheGroupWithTheTeachersCode() {
        val code = teachersCode()
        val pupil = g.signUp("pupil@school.example")

        assertEquals(true, g.run { model.applyCode(code).await() })
        assertEquals(true, (g.doc("groups/g1")!!["members"] as List<*>).contains(pupil))
    }

    /** G2: a code opened from a link is looked up and its group shown; a code that doesn't exist shows none. */
    @Test
    fun linkedCodeIsLookedUpAndAnUnknownOneShowsNoGroup() {
        val code = teachersCode()
        g.signUp("pupil@school.example")
        model.getCode("NOPE")
        g.idle()
        assertNull(model.joinCodeResults.value)

        model.getCode(code)
        g.idle()
        assertEquals("Class 4B", model.joinCodeResults.value?.groupName)
    }

    /** G2: an expired code joins nothing. */
    @Test
    fun expiredCodeJoinsNothing() {
        val teacher = g.signUp("teacher@school.example")
        g.put("groups/g1", "name" to "Class 4B", "owner" to teacher, "members" to listOf(teacher))
        g.put("join_codes/OLD123", "group_id" to "g1", "group_name" to "Class 4B", "created" to "2026-01-01T00:00:00.000Z", "expires" to "2026-01-15T00:00:00.000Z")
        g.signUp("pupil@school.example")

        assertEquals(false, g.run { model.applyCode("OLD123").await() })
        assertEquals(listOf(teacher), g.doc("groups/g1")!!["members"])
    }
}
