/*
 * Renders one group row of an organization's lazy list. It picks the group by index, derives
 * whether memberships include that group as remembered state, and renders the mode-0
 * LibraryScreenContent inside an info banner followed by a padding-dp gap.
 */
package app.community

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.firebase.FirebaseProject
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.UserRole

class OrganizationGroupItem(
    private val groups: List<Group>,
    private val memberships: List<Organization>,
    private val padding: Float,
    private val membership: FirebaseProject,
    private val organization: Organization,
    private val onGroupClick: (Group) -> Unit,
    private val onDeleteClick: (Group) -> Unit,
    private val role: UserRole,
    private val onJoinClick: (Group) -> Unit,
    private val onLeaveClick: (Group) -> Unit,
    private val onOpenClick: (Group) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {


    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // index must be within groups, otherwise the lookup throws IndexOutOfBoundsException.
        val group = groups[index]
        // Remembered per memberships and group. The derived value is read inside
        // LibraryScreenContent, so a membership change recomposes that content.
        val isMemberState = remember(this.memberships, group) { derivedStateOf { isMember(this.memberships, group) } }
        // A fresh LibraryScreenContent instance is created on every recomposition of this item and
        // passed as the banner content.
        showInfoBanner(
            content = LibraryScreenContent(
                membership,
                group,
                this@OrganizationGroupItem.organization,
                onGroupClick,
                onDeleteClick,
                role,
                onJoinClick,
                onLeaveClick,
                onOpenClick,
                isMemberState
            )
        )
        Spacer(Modifier.height(padding.dp))
    }

}
