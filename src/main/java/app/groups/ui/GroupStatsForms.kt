package app.groups.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.datastore.preferences.protobuf.k0_2
import app.firebase.FirebaseProject
import com.dorbelia.core.models.GroupStats
import com.dorbelia.core.models.RtdbGroupStatsPerson
import com.dorbelia.core.models.StatIntervalOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The group's member stats in the form GroupStatsItem calls them (the decompiled GroupStatsContent restarts the same
 * values as k0_2.j): the composer and changed flags last.
 */
@Suppress("UNCHECKED_CAST")
fun GroupStatsContent(stats: GroupStats?, pinned: Map<*, *>?, pinStudent: Function1<*, *>, items: List<*>?, onPin: Function1<*, *>,
                      isAdmin: Boolean, onUnpin: Function1<*, *>, values: Map<*, *>?, onRemove: Function1<*, *>,
                      onConfirm: Function2<*, *, *>, project: FirebaseProject?, confirming: Boolean, composer: Any?, changed: Int,
                      changed1: Int) =
    k0_2.j(stats, pinned, pinStudent as (Any?) -> Any?, items, onPin as (Any?) -> Any?, isAdmin, onUnpin as (Any?) -> Any?, values,
        onRemove as (Any?) -> Any?, onConfirm, project, confirming, composer, changed, changed1)

/**
 * The community settings' section (CommunitySettingsItem draws it): the chosen interval [type] (or the [filter] text) as a
 * button that runs [onClick]; each of [items] labelled from [labels] or [values], a member with unpin ([removePin] gets
 * its uid); the [flag] as a switch ([onToggle] gets the new value); while [expanded], confirm ([onConfirm] gets the
 * interval and the values) and cancel ([onDismiss]); the buttons only while not [isLoading].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CommunitySettingsSection(type: StatIntervalOption, filter: String?, onClick: () -> Unit, items: List<*>?, countState: D0.a0_2,
                             labels: Map<String?, String?>, expanded: Boolean, removePin: (String) -> Unit, flag: Boolean,
                             onToggle: (Any) -> Unit, onChange: (Any) -> Unit, values: Map<*, *>?, onDismiss: (Any) -> Unit,
                             onConfirm: (Any?, Any?) -> Unit, isLoading: Boolean, composer: Any?, changed: Int, changed1: Int) {
    Column {
        TextButton(onClick, enabled = !isLoading) { Text(filter ?: type.value) }
        items.orEmpty().forEach { item ->
            val uid = (item as? RtdbGroupStatsPerson)?.uid ?: item.toString()
            Row {
                Text(labels[uid] ?: values?.get(item)?.toString() ?: (item as? RtdbGroupStatsPerson)?.name ?: uid)
                TextButton({ removePin(uid) }, enabled = !isLoading) { Text("unpin") }
            }
        }
        Switch(flag, { onToggle(it) }, enabled = !isLoading)
        if (expanded) {
            TextButton({ onConfirm(type, values) }, enabled = !isLoading) { Text(stringResource(android.R.string.ok)) }
            TextButton({ onDismiss(type) }) { Text(stringResource(android.R.string.cancel)) }
        }
    }
}

/**
 * The interval button's click of the community settings (CommunitySettingsItem remembers it with kind 4, the only kind
 * called): as the group overview's interval selector does, it expands the [store]'s sheet and hides the bottom menu
 * ([onSelect] gets false).
 */
class UpdateResultCallback(val scope: CoroutineScope, val onSelect: (Any) -> Unit, val store: B0.f0_2, val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { store.a.expand() }
        onSelect(false)
    }
}
