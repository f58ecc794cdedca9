@file:JvmName("CommunityScreensKt")
@file:JvmMultifileClass

package app.community

import androidx.compose.foundation.layout.Column
import androidx.compose.material.TextField
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorbelia.core.models.Organization
import com.dorbelia.library.R

/**
 * The organization input (DialogLambda's kind 1): the [query] typed (edits go to [onQueryChange]), the
 * [organization] found (its name; a click on it hands it to [onSelect]) and OK ([onConfirm], while [enabled]).
 */
@Composable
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

/**
 * The organization form's help texts (OrganizationFormContent shows them while editing with options to pick from;
 * ThemeContentLambda restarts it): no caller hands it words, only its [modifier], so it lays out an empty column.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun showHelpTexts(modifier: Q0.p_2?, composer: Any?, changed: Int) {
    Column(modifier ?: androidx.compose.ui.Modifier) {}
}

/**
 * The organization picker (DialogContent's kind 0): the [title], then the [selected] organization's name as a choice
 * whose tap hands it to [onSelect], and OK ([onConfirm]) while [enabled]. [dismissible] only styles it.
 */
@Composable
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun showOrganizationPicker(title: String, onConfirm: Function0<*>, onSelect: Function1<*, *>, enabled: Boolean, selected: String,
                           dismissible: Boolean, composer: Any?, changed: Int) {
    Column {
        Text(title)
        androidx.compose.material3.TextButton(onClick = { (onSelect as (Any?) -> Any?)(selected) }) { Text(selected) }
        Button(onClick = { onConfirm() }, enabled = enabled) { Text(stringResource(R.string.ok)) }
    }
}
