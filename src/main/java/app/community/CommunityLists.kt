@file:JvmName("CommunityScreensKt")
@file:JvmMultifileClass

package app.community

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import app.firebase.FirebaseProject
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.UserRole

/** What a row of a community list shows of [item]: a group's or organization's name, else the item as text. */
private fun itemLabel(item: Any?): String = when (item) {
    is Group -> item.name
    is Organization -> item.name
    else -> item.toString()
}

/**
 * The profile's groups (ProfileContentLambda restarts it): the [profile]'s name (a tap hands it to [onProfileClick]),
 * then each of [groups] (a tap hands it to [onGroupClick]) with a star that hands it to [onFavoriteClick], filled
 * for the [favoriteGroups]; [onMoreClick] gets the profile; expanding or folding the list goes to [onExpandChange].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun showFavoriteGroups(groups: List<*>?, favoriteGroups: List<*>?, profile: BaseProfile, onGroupClick: Function1<*, *>,
                       onFavoriteClick: Function1<*, *>, onProfileClick: Function1<*, *>, onMoreClick: Function1<*, *>,
                       isExpanded: Boolean, onExpandChange: Function1<*, *>, padding: Float, composer: Any?, changed: Int) {
    val favorites = favoriteGroups.orEmpty()
    Column {
        Text(profile.displayName, Modifier.clickable { (onProfileClick as (Any?) -> Any?)(profile) })
        val shown = if (isExpanded) groups.orEmpty() else (favorites.ifEmpty { groups.orEmpty() })
        shown.forEach { group ->
            Row {
                Text(itemLabel(group), Modifier.clickable { (onGroupClick as (Any?) -> Any?)(group) })
                TextButton({ (onFavoriteClick as (Any?) -> Any?)(group) }) { Text(if (group in favorites) "\u2605" else "\u2606") }
            }
        }
        TextButton({ (onExpandChange as (Any?) -> Any?)(!isExpanded) }) { Text(if (isExpanded) "-" else "+") }
        TextButton({ (onMoreClick as (Any?) -> Any?)(profile) }) { Text("...") }
    }
}

/**
 * An organization's members (OrganizationMembersLambda restarts it): back ([onBack]), the [organization]'s name,
 * each of [members] (a tap hands it to [onMemberClick]; an admin or staff [userRole] can change its role
 * ([onRoleChange]) or remove it ([onRemoveMember])), the open [invitations] (a tap hands one to [onInvite]),
 * refresh ([onRefresh]) and leave ([onLeave] gets the organization).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun showOrganizationMembers(organization: Organization, userRole: UserRole, members: List<*>?, invitations: List<*>?,
                            onBack: Function0<*>, onRefresh: Function0<*>, onMemberClick: Function1<*, *>,
                            onRoleChange: Function1<*, *>, onRemoveMember: Function1<*, *>, uiState: FirebaseProject?,
                            onInvite: Function1<*, *>, onLeave: Function1<*, *>, padding: Float,
                            composer: Any?, changed: Int, changed1: Int) {
    val manages = userRole == UserRole.Admin || userRole == UserRole.Staff
    Column {
        TextButton({ onBack() }) { Text("<") }
        Text(organization.name)
        members.orEmpty().forEach { member ->
            Row {
                Text(itemLabel(member), Modifier.clickable { (onMemberClick as (Any?) -> Any?)(member) })
                if (manages) {
                    TextButton({ (onRoleChange as (Any?) -> Any?)(member) }) { Text(userRole.name) }
                    TextButton({ (onRemoveMember as (Any?) -> Any?)(member) }) { Text("x") }
                }
            }
        }
        invitations.orEmpty().forEach { invitation ->
            Text(itemLabel(invitation), Modifier.clickable { (onInvite as (Any?) -> Any?)(invitation) })
        }
        TextButton({ onRefresh() }) { Text("\u21bb") }
        TextButton({ (onLeave as (Any?) -> Any?)(organization) }) { Text("leave") }
    }
}

/** The community's switch button (SwitchContentLambda restarts it): a tap runs [onClick] while [enabled]. */
@Suppress("UNUSED_PARAMETER")
fun showSwitchButton(changed: Int, composer: Any?, onClick: Function0<*>, enabled: Boolean) {
    TextButton({ onClick() }, enabled = enabled) { Text("switch") }
}

/**
 * A banner around [content] (the community lists' rows and footer): the content is an idiomatic composable lambda or a
 * decompiled one taking the composer and its flags (ThemeContentLambda's kind 2 restarts it with one).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun showInfoBanner(content: Any?, composer: Any? = null, changed: Int = 0) {
    androidx.compose.material3.Card {
        when (content) {
            is Function0<*> -> content()
            is Function2<*, *, *> -> (content as (Any?, Int) -> Any?)(composer, changed)
        }
    }
}

/**
 * The footer's actions for [organization] (GroupFooterItem draws it): its name, then join ([onJoinClick]) for one
 * who has no [role] in it, else leave ([onLeaveClick]).
 */
fun ActionPanel(role: UserRole, organization: Organization, onJoinClick: () -> Unit, onLeaveClick: () -> Unit) {
    Column {
        Text(organization.name)
        if (role == UserRole.None) TextButton(onJoinClick) { Text("join") } else TextButton(onLeaveClick) { Text("leave") }
    }
}

/** Whether [group] belongs to one of the user's organizations ([memberships]). */
fun isMember(memberships: List<Organization>, group: Group): Boolean = memberships.any { it.id == group.organization }

/** The user's organization ([memberships]) that [group] belongs to, if any (GroupListItem's row). */
fun membershipFor(memberships: List<Organization>, group: Group): Organization? = memberships.find { it.id == group.organization }

/** [profile]'s role in [organization]: UserRole.None without a profile, an organization or a stored role. */
fun roleFor(profile: BaseProfile?, organization: Organization?): UserRole =
    profile?.organizationRoles?.get(organization?.id) ?: UserRole.None

/**
 * The community's organization input under the group list (SearchQueryItem draws it while the search is empty): the
 * community of [project] and a button that runs [onClick] (choosing the organization), a divider under it when
 * [showDivider].
 */
fun ShowCommunityOrganizationInput(project: FirebaseProject, onClick: () -> Unit, showDivider: Boolean) {
    Column {
        TextButton(onClick) {
            Text(androidx.compose.ui.res.stringResource(if (project == FirebaseProject.Default) com.dorbelia.R.string.community_default else com.dorbelia.R.string.community))
        }
        if (showDivider) androidx.compose.material3.HorizontalDivider()
    }
}
