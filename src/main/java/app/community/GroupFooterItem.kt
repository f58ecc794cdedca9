/*
 * Renders a lazy-list footer item: a banner holding the join/leave action panel for the given role
 * and organization, followed by a vertical gap of padding dp.
 */
package app.community

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.firebase.FirebaseProject
import app.firebase.ProjectCountry
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.UserRole

class GroupFooterItem(
    private val membership: FirebaseProject,
    private val padding: Float,
    private val role: UserRole,
    private val organization: Organization,
    private val onJoinClick: () -> Unit,
    private val onLeaveClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope
    ) {
        // When ProjectCountry.isNorwegian returns true, neither the banner nor the spacer is
        // emitted, so the item takes no height at all.
        if (!ProjectCountry.isNorwegian(membership)) {
            showInfoBanner(content = {
                ActionPanel(this.role, this.organization, this.onJoinClick, this.onLeaveClick)
            })
            Spacer(Modifier.height(padding.dp))
        }
    }
}
