package app.group

import app.barcode.CoverUrlBuilder
import app.repository.AuthStateHolder
import app.repository.BookProgressRepository
import app.repository.EvmeRiaCheckoutRepository
import app.repository.GroupRepository
import app.repository.LoanRepository
import app.repository.ProfileOrganizationRepository
import app.repository.ProjectGroupSource
import app.repository.StatsRepository
import app.search.HistoryBookPager
import com.dorbelia.core.models.BBVersion
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.BookcaseBook
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.GroupStats
import com.google.firebase.Timestamp
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph

/** G3: the group overview. */
@RunWith(RobolectricTestRunner::class)
class GroupViewModelTest {
    private val g = Graph()
    private val model by lazy {
        GroupViewModel(g.accounts, ProfileOrganizationRepository(g.paths, g.accounts, g.config, g.projects),
            HistoryBookPager(g.auth, g.client, g.paths, g.projects), BookProgressRepository(g.auth, g.paths),
            StatsRepository(g.paths, g.auth, BBVersion(g.context), g.context), GroupRepository(g.paths, g.accounts, g.projects, g.context),
            CoverUrlBuilder(g.config), AuthStateHolder(g.auth, g.paths),
            EvmeRiaCheckoutRepository(g.auth, g.client, g.paths, BBVersion(g.context), g.projects),
            ProjectGroupSource(g.context, g.projects), LoanRepository(g.auth, g.paths, g.projects, g.context), g.projects)
    }

    private fun showGroup(owner: String) {
        g.put("groups/g1", "name" to "Class 4B", "owner" to owner, "owners" to listOf(owner))
        model.groupSubject.onNext(Group.fromMap(g.doc("groups/g1")!!, "g1"))
    }

    /** G3: a paper book put in the group's bookcase reads back as a paper book. */
    @Test
    fun paperBookInTheBookcaseStaysAPaperBook() {
        g.put("group_bookcases/g1", "materials" to emptyList<Any>())
        GroupRepository(g.paths, g.accounts, g.projects, g.context)
            .addBookToGroup(BookcaseBook("", "m1", BookType.EvmeRia, Timestamp(60L, 0), "Diary", null, 0, 0.0), "g1")
        g.idle()
        val stored = (g.doc("group_bookcases/g1")!!["materials"] as List<*>).single() as Map<String, Any?>
        assertEquals(BookType.EvmeRia, BookcaseBook.fromMap(stored, "0").type)
    }

    /** G3: what a member read this period shows in the group's stats, under the member. */
    @Test
    fun membersReadingShowsInTheGroupStats() {
        val teacher = g.signUp("teacher@school.example")
        g.put("users/p1", "name" to "Ada", "groups" to listOf("g1"))
        g.put("users/p1/reading_stats/${DateTime().toString("yyyy-MM-dd")}", "paper_book" to mapOf("seconds_read" to 600, "pages_read" to 9))
        showGroup(teacher)
        val stats = model.selectedGroupFlow.test()
        g.idle()

        val person = (stats.values().last() as GroupStats).persons.single()
        assertEquals("p1" to 600L, person.uid to person.secondsRead)
    }

    /** G3: the owner schedules the group's deletion and can call it off. */
    @Test
    fun ownerSchedulesTheGroupsDeletionAndCallsItOff() {
        showGroup(g.signUp("teacher@school.example"))
        g.run { model.scheduleGroupDeletion(false) }
        assertNotNull(g.doc("groups/g1")!!["scheduled_deletion"])

        g.run { model.scheduleGroupDeletion(true) }
        assertNull(g.doc("groups/g1")!!["scheduled_deletion"])
    }
}
