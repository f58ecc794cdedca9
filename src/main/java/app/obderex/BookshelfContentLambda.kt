/*
 * Draws the bookshelf screen through one composable function object whose variant picks its role.
 * A non-zero variant composes a BoxWithConstraints and hands it a copy of the same object set to
 * variant 0. Variant 0 receives the BoxWithConstraintsScope, decides from the available width
 * whether the layout is tablet-sized, shows the search dialog while selection is on, and then lays
 * out a header above the bookshelf list. The dialog callbacks and the list content are given the
 * same state holders, so a change written through one is seen by the others when they recompose.
 */
package app.obderex

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.Organization
import app.ui.BookcaseBookshelfScreen
import app.ui.BookshelfSearchDialog
import app.main.DispatchLambda
import app.ui.screens.SimpleHeader
import app.ui.screens.StateUpdateLambda
import app.ui.state.BookDataStore
import kotlinx.coroutines.CoroutineScope

// Variant 0 is the screen body inside BoxWithConstraints; any other variant is the
// scaffold content that hosts it.
class BookshelfContentLambda(
    private val hasFilterState: MutableState<Boolean>,
    private val selectionState: MutableState<Boolean>,
    private val compact: Boolean,
    private val selectedOrgState: MutableState<Organization?>,
    private val organizationsState: State<List<Organization>>,
    private val toggleState: MutableState<Boolean>,
    private val pendingState: MutableState<Boolean>,
    private val actions: () -> Unit,
    private val titleState: State<Boolean>,
    private val scope: CoroutineScope,
    private val bookDataStore: BookDataStore,
    private val bookMap: Map<String, List<Book>>,
    private val counts: Map<*, *>,
    private val book: Book,
    private val filterState: MutableState<Boolean>,
    private val onSelect: (Any?, Any?) -> Unit,
    private val onDelete: (Any?, Any?) -> Unit,
    private val labelState: State<Boolean>,
    private val emptyStateFlow: State<Boolean>,
    private val variant: Int
) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                // This cast throws if variant 0 is invoked with anything other than a
                // BoxWithConstraintsScope, so only the BoxWithConstraints built in the other
                // branch should invoke that variant.
                val boxScope = p1 as BoxWithConstraintsScope
                // At exactly 600.dp the layout already counts as tablet width; for example, a
                // maxWidth of 720.dp gives true and 400.dp gives false.
                val isTabletWidth = boxScope.maxWidth >= 600.dp
                val showSearch = selectionState.value
                // Reading selectionState.value here subscribes this composable, so the dialog
                // enters and leaves the composition as that flag flips.
                if (showSearch) {
                    val selected = selectedOrgState.value
                    val list = organizationsState.value
                    val showAll = toggleState.value
                    // The remember is keyed on the state holder objects rather than their values,
                    // so the same callback instance survives recompositions caused only by value
                    // changes.
                    val managerLambda = remember(hasFilterState, selectionState) { DispatchLambda(selectedOrgState, pendingState, hasFilterState, toggleState, selectionState) }
                    // The two StateUpdateLambda instances wrap the same selectionState and differ
                    // only in their variant number.
                    val managerSetter = remember(selectionState) { StateUpdateLambda(selectionState, 18) }
                    val managerSelectionUpdater = remember(selectionState) { StateUpdateLambda(selectionState, 19) }
                    // The dismiss handler receives the toggle, organization, filter and selection
                    // states and is cached on the same keys as managerLambda.
                    val onDialogDismiss = remember(hasFilterState, selectionState) { ResetSearchState(toggleState, selectedOrgState, hasFilterState, selectionState, 0) }
                    BookshelfSearchDialog(list, selected, managerLambda, managerSetter, managerSelectionUpdater, onDialogDismiss, showAll, compact)
                }
                Column {
                    SimpleHeader(
                        title = stringResource(2131952060),
                        navigationIconId = 2131231062,
                        onNavigationClick = actions
                    )
                    // The list content is rebuilt whenever a key changes, including when
                    // isTabletWidth flips as the width crosses 600.dp, so the list picks up the
                    // new layout mode.
                    val lazyListContent = remember(isTabletWidth, hasFilterState, titleState, selectionState, scope, bookDataStore, bookMap, counts, book, filterState, onSelect, onDelete, labelState, emptyStateFlow) {
                        BookshelfLazyListContent(isTabletWidth, bookMap, selectionState, hasFilterState, pendingState, toggleState, titleState, scope, bookDataStore, counts, book, onSelect, onDelete, filterState, labelState, emptyStateFlow)
                    }
                    // The header and this list sit in one Column, so the list always appears below
                    // the header.
                    BookcaseBookshelfScreen(modifier = Modifier.fillMaxWidth(), content = lazyListContent)
                }
            }
            else -> {
                // A new variant-0 instance carrying every field unchanged is created on each
                // recomposition of this branch.
                BoxWithConstraints(
                    content = BookshelfContentLambda(
                        hasFilterState, selectionState, compact, selectedOrgState, organizationsState,
                        toggleState, pendingState, actions, titleState, scope, bookDataStore, bookMap,
                        counts, book, filterState, onSelect, onDelete, labelState, emptyStateFlow, 0
                    )
                )
            }
        }
    }
}
