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
