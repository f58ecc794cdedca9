@file:JvmName("CommunityScreensKt")
@file:JvmMultifileClass

package app.community

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import app.firebase.FirebaseProject
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.UserRole
import com.dorbelia.R

/**
 * What the community tab shows while the user belongs to no community: the project's community
 * name and, while [showAction], a button that runs [onAction] (joining one).
 */
fun showNoCommunitiesMessage(project: FirebaseProject, onAction: () -> Unit, showAction: Boolean, composer: Any?, changed: Int) {
    Column {
        Text(stringResource(if (project == FirebaseProject.Default) R.string.community_default else R.string.community))
        if (showAction) {
            TextButton(onClick = onAction) { Text(stringResource(R.string.community)) }
        }
    }
}

/**
 * GroupOverviewKt's IconLabel under the name and form its decompiled restart lambda calls it: the
 * label as a string resource, the colour as a packed long (bit 4 of [default]: the default tint).
 */
fun showIconLabel(iconRes: Int, label: Int, color: Long, composer: Any?, changed: Int, default: Int) =
    app.groups.ui.IconLabel(iconRes, color, stringResource(label), composer, changed, if (default and 4 != 0) 2 else 0)

/**
 * The group row (showCommunityContent's ten values) under the name and form the decompiled restart lambdas of
 * another version call it; its eleventh value, which this row doesn't take, is left out.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun showGroupItem(group: Group, organization: Organization, onGroupClick: Function1<*, *>, onDeleteClick: Function1<*, *>, role: UserRole,
                  isDanish: Boolean, onJoinClick: Function1<*, *>, onLeaveClick: Function1<*, *>, onOpenClick: Function1<*, *>, isMember: Boolean,
                  eleventh: Boolean, composer: Any?, changed: Int, changed1: Int, default: Int) =
    showCommunityContent(group, organization, onGroupClick as (Group) -> Unit, onDeleteClick as (Group) -> Unit, role, isDanish,
        onJoinClick as (Group) -> Unit, onLeaveClick as (Group) -> Unit, onOpenClick as (Group) -> Unit, isMember)

/** The prompt to join a community (SectionDispatcher kind 4): the join button calls [onJoin]. */
fun showJoinPrompt(onJoin: Function0<*>, composer: D0.o, changed: Int) {
    androidx.compose.runtime.composerEmitNode(composer, "button", null,
        "text" to androidx.compose.ui.res.stringResource(R.string.action_join), "onClick" to { onJoin() })
}

/** The "more" button of a community list (SectionDispatcher kind 5): a tap calls [onMore]. */
fun showMoreButton(onMore: Function0<*>, composer: D0.o, changed: Int) {
    androidx.compose.runtime.composerEmitNode(composer, "icon", null, "name" to "Filled.MoreVert", "onClick" to { onMore() })
}
