/*
 * Shows a popup asking the user to join one organization, with a title and a message that both
 * insert the organization's name, then a join button and a cancel button. Join passes the
 * organization to onSelect and then calls onClose, so the caller records the choice first and
 * dismisses the popup second. Cancel and any dismiss request from the popup only call onClose. The
 * popup has no visibility state of its own: it stays on screen for as long as the caller keeps
 * composing it.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import app.ui.composables.PrimaryButton
import app.ui.components.SecondaryButton
import app.ui.theme.AppTypography
import com.dorbelia.core.models.Organization

@Composable
fun OrganizationSection(
    organization: Organization,
    onSelect: (Organization) -> Unit,
    onClose: () -> Unit
) {
    // Any dismiss request from the popup goes to onClose, so leaving this way does the same as
    // cancel and never calls onSelect.
    Popup(onDismissRequest = onClose) {
        // The column fills the width and has a fixed white background, so the popup content is an
        // opaque, full-width panel centred on both axes.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title and the message each format a different string resource with
            // organization.name as the argument.
            Text(
                text = stringResource(R.string.join_organization_title, organization.name),
                textAlign = TextAlign.Center,
                style = AppTypography.h6
            )
            // Spacing runs 10dp after the title, 30dp before the join button and 15dp between the
            // two buttons.
            Spacer(Modifier.height(10.dp))
            Text(
                text = stringResource(R.string.join_organization_message, organization.name),
                textAlign = TextAlign.Center,
                style = AppTypography.body1
            )
            Spacer(Modifier.height(30.dp))
            // onSelect runs before onClose, so the organization is handed over while the popup is
            // still being composed; both buttons are a fixed 200dp wide.
            PrimaryButton(
                text = stringResource(R.string.action_join),
                modifier = Modifier.width(200.dp),
                onClick = {
                    onSelect(organization)
                    onClose()
                }
            )
            Spacer(Modifier.height(15.dp))
            // The text colour comes from the theme's onSurface colour, but the background behind
            // it is always white.
            SecondaryButton(
                text = stringResource(R.string.action_cancel),
                modifier = Modifier.width(200.dp),
                textColor = MaterialTheme.colors.onSurface,
                onClick = { onClose() }
            )
        }
    }
}
