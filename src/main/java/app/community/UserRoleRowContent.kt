/*
 * Builds the lazy-list content for a member list: a fixed leading item, then either an empty-state
 * item or the member rows followed by a footer. It is invoked with a LazyListScope while the list
 * composes. The stored role, filter, organization and callbacks are passed through to whichever
 * item builders apply.
 */
package app.community

import androidx.compose.foundation.lazy.LazyListScope
import app.obderex.GroupScreenComposable
import app.ui.screens.IndexedGetLambda
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.UserRole

class UserRoleRowContent(
    private val members: List<*>,
    private val userRole: UserRole,
    private val filter: FirebaseProject,
    private val organization: Organization,
    private val onAddMember: Function0<Unit>,
    private val onRemoveMember: Function0<Unit>,
    private val selectedIds: List<*>,
    private val columnWidth: Float,
    private val onSelectMember: Function1<Any?, Unit>,
    private val onHideMember: Function1<Any?, Unit>,
    private val onEditMember: Function1<Any?, Unit>,
    private val onInviteMember: Function1<Any?, Unit>,
    private val onLeaveOrganization: Function1<Any?, Unit>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = CommunityComposableSingletons.leadingMemberItem)
        val isEmpty = members.isEmpty()
        // The GroupScreenComposable item, which receives the add and remove callbacks, is added
        // only when there are no members.
        if (isEmpty) {
            scope.item(
                content = GroupScreenComposable(
                    userRole,
                    filter,
                    organization,
                    onAddMember,
                    onRemoveMember,
                    2
                )
            )
        }
        val size = members.size
        // With no members, count is 0 and no rows are added. Rows have no key, so a row's identity
        // is its position. The selected ids are passed to every row.
        scope.items(
            count = size,
            key = null,
            contentType = IndexedGetLambda(16, members),
            itemContent = OrganizationGroupItem(
                members as List<com.dorbelia.core.models.Group>,
                selectedIds as List<Organization>,
                columnWidth,
                filter,
                organization,
                onSelectMember,
                onHideMember,
                userRole,
                onEditMember,
                onInviteMember,
                onLeaveOrganization
            )
        )
        // The footer is added only when member rows exist, so the empty-state item and the footer
        // never appear together.
        if (members.isNotEmpty()) {
            scope.item(
                content = GroupFooterItem(
                    filter,
                    columnWidth,
                    userRole,
                    organization,
                    onAddMember,
                    onRemoveMember
                )
            )
        }
    }
}
