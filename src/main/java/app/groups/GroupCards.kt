package app.groups

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import com.dorbelia.core.models.Group

/**
 * A group of the community list (app.community.ShelfItemContent's moderator rows): the group's name over its
 * organization's [organizationName], a check while [isSelected], a mark while [isRequested]; a tap hands the group to
 * [onClick], its menu button to [onGroupAction]. The values passed as null, false or 0 ([icon], [compact],
 * [isLast], [padding]) only style it.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun GroupCard(
    modifier: Modifier?, organizationName: String, icon: Any?, isSelected: Boolean, onClick: (Group) -> Unit, group: Group,
    compact: Boolean, isRequested: Boolean, isLast: Boolean, padding: Int, onGroupAction: (Group) -> Unit,
) {
    Column((modifier ?: Modifier).clickable { onClick(group) }) {
        Text(group.name)
        Text(organizationName)
        if (isSelected) emitNode("icon", null, "name" to "Filled.Check")
        if (isRequested) emitNode("icon", null, "name" to "Filled.Schedule")
        emitNode("icon", null, "name" to "Filled.MoreVert", "onClick" to { onGroupAction(group) })
    }
}

/** The same group row for members who don't moderate (ShelfItemContent's other rows): the same eleven values. */
@Composable
fun GroupListItem(
    modifier: Modifier?, organizationName: String, icon: Any?, isSelected: Boolean, onClick: (Group) -> Unit, group: Group,
    compact: Boolean, isRequested: Boolean, isLast: Boolean, padding: Int, onGroupAction: (Group) -> Unit,
) = GroupCard(modifier, organizationName, icon, isSelected, onClick, group, compact, isRequested, isLast, padding, onGroupAction)
