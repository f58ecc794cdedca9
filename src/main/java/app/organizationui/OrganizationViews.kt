package app.organizationui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.organization.OrganizationState
import com.dorbelia.core.models.Organization

/** The organization part of a profile: the user's organization, or the way to pick one. */
object OrganizationViews {
    /** The [organization] the user belongs to, described by [text]; a tap on it runs [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun organizationInfo(organization: Organization, onClick: () -> Any?, text: String, composer: Any?, changed: Int,
                         defaults: Int) {
        Column {
            Text(organization.name)
            TextButton(onClick = { onClick() }) { Text(text) }
        }
    }

    /** The picked organization (if any) and a button that opens the organization picker ([onPick]). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun organizationPicker(onPick: () -> Any?, state: OrganizationState, composer: Any?, changed: Int) {
        Column {
            state.selected?.let { Text(it.name) }
            TextButton(onClick = { onPick() }) { Text(state.label) }
        }
    }
}
