@file:JvmName("CommunityScreensKt")
@file:JvmMultifileClass

package app.community

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.barcode.MembershipRepository
import navigation.NavBridge
import app.firebase.FirebaseProject
import app.ui.screens.profileScreen
import com.dorbelia.R
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.UserRole

/**
 * The "community" route: the profile header over the user's communities (each opens its
 * organization route through [openOrganization]) and their member counts.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun showCommunityContent(
    navController: androidx.navigation.NavHostController, repository: NavBridge, onProfileClick: Function0<*>, onHelpClick: Function0<*>,
    organizations: List<*>?, profile: BaseProfile?, members: List<*>?, counts: Map<*, *>?, onRefresh: Function0<*>,
    openOrganization: Function1<*, *>, getOrCreateJoinCode: Function1<*, *>, onSelect: Function1<*, *>,
    onPostClick: Function1<*, *>, project: FirebaseProject, sheetState: B0.h2_2, createGroup: Function1<*, *>,
    createCode: Function1<*, *>, membershipRepository: MembershipRepository, avatar: Avatar?,
    selectedState: MutableState<*>, expandedState: MutableState<*>, isAdmin: Boolean,
    composer: Any? = null, changed: Int = 0, changed1: Int = 0, changed2: Int = 0,
) {
    Column {
        if (avatar != null && profile != null) {
            profileScreen(null, navController, stringResource(2131952255), repository, onProfileClick, onHelpClick, false,
                avatar, profile, isAdmin, null, composer, 0, 0, 1089)
        }
        organizations?.forEach { organization ->
            organization as Organization
            Row(Modifier.clickable { (openOrganization as (Any?) -> Any?).invoke(organization.id) }) {
                Text(organization.name)
                counts?.get(organization.id)?.let { Text(it.toString()) }
            }
        }
    }
}

/**
 * One group of an organization's list: its name (opens it through [onGroupClick]), open and leave
 * while [isMember], join otherwise, and delete for a teacher or above.
 */
@Suppress("UNUSED_PARAMETER")
fun showCommunityContent(
    group: Group, organization: Organization, onGroupClick: (Group) -> Unit, onDeleteClick: (Group) -> Unit,
    role: UserRole, isDanish: Boolean, onJoinClick: (Group) -> Unit, onLeaveClick: (Group) -> Unit,
    onOpenClick: (Group) -> Unit, isMember: Boolean,
) {
    Row {
        Text(group.name, Modifier.clickable { onGroupClick(group) })
        if (isMember) {
            TextButton(onClick = { onOpenClick(group) }) { Text(stringResource(R.string.community_group_open)) }
            TextButton(onClick = { onLeaveClick(group) }) { Text(stringResource(R.string.community_group_leave)) }
        } else {
            TextButton(onClick = { onJoinClick(group) }) { Text(stringResource(R.string.action_join)) }
        }
        if (role.weight <= UserRole.Teacher.weight) {
            TextButton(onClick = { onDeleteClick(group) }) { Text(stringResource(R.string.general_delete)) }
        }
    }
}
