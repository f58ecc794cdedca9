package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Modifier
import app.ui.screens.RadioOptionContent
import com.dorbelia.core.models.Organization

/**
 * One row of the organization picker (lazy item content, called with the item scope, the index,
 * the composer and its changed bits): the organization's name, checked when it is [selected];
 * a click hands it to [onItemClick]. [kind] is the lambda kind the list gives these rows (3).
 */
class OrganizationItemContent(
    private val items: List<*>,
    private val onItemClick: Function1<*, *>,
    private val selected: Organization?,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val organization = items[index as Int] as Organization
        val onClick = onItemClick as (Any?) -> Any?
        Row(Modifier.clickable { onClick(organization) }) {
            RadioOptionContent(organization.id == selected?.id, organization.name)(this)
        }
        return Unit
    }
}
