@file:JvmName("CommunityScreensKt")
@file:JvmMultifileClass

package app.community

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import app.firebase.CommunityUiState
import com.dorbelia.R

/**
 * What the community tab shows while the user belongs to no community: the project's community
 * name and, while [showAction], a button that runs [onAction] (joining one).
 */
fun showNoCommunitiesMessage(project: CommunityUiState, onAction: () -> Unit, showAction: Boolean, composer: Any?, changed: Int) {
    Column {
        Text(stringResource(if (project == CommunityUiState.Default) R.string.community_default else R.string.community))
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
