package community

import app.barcode.MembershipRepository
import app.repository.FavoriteGroupsRepository
import app.repository.GroupRepository
import app.repository.AuthStateHolder
import app.repository.ProfileOrganizationRepository
import app.repository.ProjectGroupSource
import app.search.ConnectivityMonitor
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.JoinCode
import com.dorbelia.core.models.ProviderOrigin
import kotlinx.coroutines.rx3.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph

/** G1: the Community tab's group actions. */
@RunWith(RobolectricTestRunner::class)
class CommunityViewModelTest {
    private val g = Graph()
    private val model by lazy {
        val groups = GroupRepository(g.paths, g.accounts, g.projects, g.context)
        val orgs = ProfileOrganizationRepository(g.paths, g.accounts, g.config, g.projects)
        CommunityViewModel(g.accounts, ConnectivityMonitor(g.context), groups, ProjectGroupSource(g.context, g.projects), g.auth, g.projects,
            AuthStateHolder(g.auth, g.paths), orgs, MembershipRepository(g.accounts, groups, orgs, FavoriteGroupsRepository(g.auth, g.client, g.paths)))
    }

    /** G1: a teacher makes a group, owned by them, and a join code that leads to it. */
    @Test
    fun teacherMakesAGroupAndItsJoinCode() {
        val teacher = g.signUp("teacher@school.example")
        val group = g.run { model.createGroup(Group("", "Class 4B", null, null, "school", emptyList(), 4, false, null, ProviderOrigin.Dorbelia)).await() }

        assertEquals(listOf("Class 4B", teacher), g.doc("groups/${group.id}")!!.let { listOf(it["name"], it["owner"]) })
        val code = g.run { model.createCode(group.id).await() } as JoinCode
        assertEquals(group.id to "Class 4B", code.groupId to code.groupName)
    }
}
