package app.organizations

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.emitNode
import androidx.compose.ui.res.stringResource
import com.dorbelia.core.models.Organization
import com.dorbelia.library.R

/** The organization rows of the group screens (decompiled callers pass composer, changed and default). */
object Organizations {
    /** [organization]'s name; a tap goes to [onClick]. Bit 2 of [default] leaves [modifier] out. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OrganizationInfo(organization: Organization, onClick: () -> Unit, modifier: Any?, composer: D0.o, changed: Int, default: Int) {
        emitNode("button", modifier as? androidx.compose.ui.Modifier, "onClick" to onClick) { Text(organization.name) }
    }

    /** Shown to a user who may not see the organization: joining one ([onClick]). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun OrganizationPlaceholder(onClick: () -> Unit, composer: D0.o, changed: Int) {
        TextButton(onClick = onClick) { Text(stringResource(R.string.join_organization_title, "")) }
    }
}
