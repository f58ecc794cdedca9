/*
 * Supplies the column content of a filter bottom sheet. It builds one remembered back action from
 * the sheet state, content slot and dismiss callback, then passes every other constructor value to
 * sheetOutput unchanged. The instance is invoked as a composable with a ColumnScope, which it does
 * not use itself.
 */
package app.filters

import B0.f0_2
import Lc.e_2
import Sb.d_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.profile.ActionLambda
import app.firebase.FirebaseProject
import app.ui.screens.sheetOutput
import app.ui.state.ErrorState as TextInputState
import com.dorbelia.core.models.FilterType

class FilterBottomSheetContent(
    val resolveScope: e_2,
    val store: f0_2,
    val titleState: TextInputState,
    val sheetState: MutableState<Boolean>,
    val contentSlot: (Any?, Any?) -> Unit,
    val onDismiss: () -> Unit,
    val headerSlot: TextInputState,
    val footerSlot: TextInputState,
    val actionSlot: TextInputState,
    val filterValues: Map<FilterType, List<String>>,
    val sheetCallbacks: Pair<*, *>,
    val sheetShape: d_2<*>,
    val genreList: List<String>,
    val filterConfig: FirebaseProject,
    val showHeader: Boolean,
    val showFooter: Boolean,
    val showActions: Boolean,
    val onApply: (Any?, Any?, Any?, Any?) -> Unit,
    val filterSelection: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(scope: ColumnScope) {
        // Keyed on the three values it captures, so recomposition reuses one ActionLambda and
        // builds another only when the sheet state, content slot or dismiss callback is replaced.
        val onBack = remember(sheetState, contentSlot, onDismiss) {
            ActionLambda(contentSlot, onDismiss, sheetState, 5)
        }
        // The two literal false arguments are fixed here and are not taken from the constructor,
        // unlike showHeader, showFooter and showActions.
        sheetOutput(
            resolveScope,
            store,
            titleState,
            onBack,
            headerSlot,
            footerSlot,
            actionSlot,
            filterValues,
            false,
            false,
            sheetCallbacks,
            sheetShape = sheetShape,
            genreList = genreList,
            filterConfig = filterConfig,
            showHeader = showHeader,
            showFooter = showFooter,
            showActions = showActions,
            onApply = onApply,
            filterSelection = filterSelection,
        )
    }
}
