/*
 * Composes the community settings section of a lazy list. On each pass it reads five state
 * holders, casts their values and passes them with the constructor's callbacks to
 * CommunitySettingsSection. Two values are remembered across recompositions. The first is the view
 * model's removePinFromGroup reference, rebuilt only when the view model instance changes. The
 * second is an UpdateResultCallback, rebuilt when the scope, store or onSelect changes.
 */
package app.groups.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.group.GroupViewModel
import com.dorbelia.core.models.CommunitySettings
import com.dorbelia.core.models.StatIntervalOption
import kotlin.jvm.functions.Function3

class CommunitySettingsItem(
    val viewModel: GroupViewModel,
    val scope: Lc.e_2,
    val store: B0.f0_2,
    val onSelect: (Any) -> Unit,
    val countState: D0.a0_2,
    val labels: Map<String?, String?>,
    val expanded: Boolean,
    val onToggle: (Any) -> Unit,
    val onChange: (Any) -> Unit,
    val onDismiss: (Any) -> Unit,
    val onConfirm: (Any?, Any?) -> Unit,
    val isLoading: Boolean,
    val settingsState: D0.a0_2,
    val filterState: D0.X0_2,
    val itemsState: D0.a0_2,
    val valuesState: D0.a0_2,
    val flagState: D0.a0_2
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // The section is recomposed unless p3 has bit 0x10 set and bit 1 clear and the composer is
        // skipping.
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // settingsState and flagState must hold non-null values, because those casts are to
            // non-null types; the other three values may be null.
            val type: StatIntervalOption = (settingsState.value as CommunitySettings).type
            val filter = filterState.value as String?
            val items = itemsState.value as List<*>?
            val values = valuesState.value as Map<*, *>?
            val flag = flagState.value as Boolean
            p2.startReplaceGroup(219747050)
            val viewModel = this.viewModel
            val viewModelChanged = p2.changedInstance(viewModel)
            var function = p2.rememberedValue()
            if (viewModelChanged || function === Composer.Empty) {
                function = viewModel::removePinFromGroup
                p2.updateRememberedValue(function)
            }
            p2.endReplaceGroup()
            p2.startReplaceGroup(219716106)
            val scope = this.scope
            val scopeChanged = p2.changedInstance(scope)
            val store = this.store
            val storeChanged = scopeChanged or p2.changed(store)
            val onSelect = this.onSelect
            val changed = storeChanged or p2.changed(onSelect)
            var onClick = p2.rememberedValue()
            if (changed || onClick === Composer.Empty) {
                // The new callback is stored and reused, so the same instance reaches the section
                // until one of its three inputs changes.
                onClick = UpdateResultCallback(scope, onSelect, store, 4)
                p2.updateRememberedValue(onClick)
            }
            p2.endReplaceGroup()
            CommunitySettingsSection(
                type, filter, onClick as () -> Unit, items, countState, labels, expanded,
                function as (String) -> Unit, flag, onToggle, onChange, values, onDismiss, onConfirm, isLoading,
                p2, 0, 0
            )
        }
    }
}
