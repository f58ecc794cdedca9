/*
 * Composes the group statistics item of a lazy list. It reads four state holders and hands their
 * values to GroupStatsContent, together with the view model's pinStudentToGroup reference and the
 * constructor's callbacks. The reference is remembered and rebuilt only when the view model
 * instance changes, so the content receives the same function object across recompositions.
 */
package app.groups.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.group.GroupViewModel
import app.firebase.FirebaseProject
import com.dorbelia.core.models.GroupStats
import kotlin.jvm.functions.Function3

class GroupStatsItem(
    val viewModel: GroupViewModel,
    val pinMap: Map<String, Any?>,
    val onPin: (Any) -> Unit,
    val isAdmin: Boolean,
    val onUnpin: (Any) -> Unit,
    val onRemove: (Any) -> Unit,
    val onConfirm: (Any?, Any?) -> Unit,
    val theme: FirebaseProject,
    val statsState: D0.a0_2,
    val itemsState: D0.a0_2,
    val valuesState: D0.a0_2,
    val flagState: D0.a0_2
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // The item is recomposed unless p3 has bit 0x10 set and bit 1 clear and the composer is
        // skipping.
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // stats, items and values may be null, but flagState must hold a Boolean or its cast
            // throws.
            val stats = statsState.value as GroupStats?
            val items = itemsState.value as List<*>?
            val values = valuesState.value as Map<*, *>?
            p2.startReplaceGroup(219771337)
            val viewModel = this.viewModel
            val viewModelChanged = p2.changedInstance(viewModel)
            var function = p2.rememberedValue()
            if (viewModelChanged || function === Composer.Empty) {
                function = viewModel::pinStudentToGroup
                p2.updateRememberedValue(function)
            }
            p2.endReplaceGroup()
            val flag = flagState.value as Boolean
            GroupStatsContent(
                stats, pinMap, function as (String) -> Unit, items, onPin, isAdmin, onUnpin, values,
                onRemove, onConfirm, theme, flag, p2, 0, 0
            )
        }
    }
}
