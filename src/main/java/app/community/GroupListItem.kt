/*
 * Renders one group row of a lazy list. It picks the group by index, derives its organization and
 * then the user's role as chained Compose state, and passes both states with the callbacks to
 * OrganizationContent inside an info banner. A padding-dp gap follows the banner.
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
import app.ui.screens.OrganizationContent
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.Organization

class GroupListItem(
    private val groups: List<Group>,
    private val memberships: List<Organization>,
    private val profile: BaseProfile?,
    private val padding: Float,
    private val onGroupClick: ((Group) -> Unit)?,
    private val onItemClick: (String) -> Unit,
    private val isAdmin: Boolean,
    private val onJoinClick: ((Group) -> Unit)?,
    private val onLeaveClick: ((Group) -> Unit)?,
    private val onOpenClick: ((String) -> Unit)?,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // index must be within groups, otherwise the lookup throws IndexOutOfBoundsException.
        val group = groups[index]
        // The derivation is keyed on memberships and group, so a new list or group rebuilds it.
        // Between rebuilds, membershipFor reruns only when state it reads changes.
        val organizationState = remember(memberships, group) { derivedStateOf { membershipFor(memberships, group) } }
        val organization = organizationState.value
        // The organization value read above is one of the keys, so when the derived organization
        // changes, the role derivation is rebuilt instead of reused.
        val roleState = remember(profile, organization) { derivedStateOf { roleFor(profile, organizationState.value) } }
        showInfoBanner(content = {
            OrganizationContent(
                scope,
                organizationState,
                group,
                onGroupClick,
                onItemClick,
                isAdmin,
                onJoinClick,
                onLeaveClick,
                onOpenClick,
                roleState
            )
        })
        Spacer(Modifier.height(padding.dp))
    }

}
