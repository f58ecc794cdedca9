@file:JvmName("CommunityScreensKt")
@file:JvmMultifileClass

package app.community

import androidx.compose.foundation.layout.Column
import androidx.compose.material.TextField
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.dorbelia.core.models.Organization
import com.dorbelia.library.R

/**
 * The organization input (DialogLambda's kind 1): the [query] typed (edits go to [onQueryChange]), the
 * [organization] found (its name; a click on it hands it to [onSelect]) and OK ([onConfirm], while [enabled]).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun showOrganizationInput(query: String, organization: Organization?, onQueryChange: Function1<*, *>, onConfirm: Function0<*>,
                          enabled: Boolean, onSelect: Function1<*, *>, showResult: Boolean, fullScreen: Boolean,
                          composer: Any?, changed: Int) {
    Column {
        TextField(query, { (onQueryChange as (Any?) -> Any?)(it) })
        if (organization != null && showResult) {
            androidx.compose.material3.TextButton(onClick = { (onSelect as (Any?) -> Any?)(organization) }) { Text(organization.name) }
        }
        Button(onClick = { onConfirm() }, enabled = enabled) { Text(stringResource(R.string.ok)) }
    }
}
