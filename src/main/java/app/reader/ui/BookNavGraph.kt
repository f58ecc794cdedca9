/*
 * When the context reports Hidden, resets the reader tab to None and clears search highlights
 * through the stored search controller; a visible context leaves every value unchanged.
 */
package app.reader.ui

import app.ui.state.ContextRef
import app.ui.state.VisibilityValue
import app.reader.ReaderSearchController
import androidx.compose.runtime.MutableState

suspend fun BookNavGraph(
    context: ContextRef,
    visibleState: MutableState<ReaderTab>,
    searchController: MutableState<ReaderSearchController?>
) {
    if (context.visibility() == VisibilityValue.Hidden) {
        val current = visibleState.value
        if (current != ReaderTab.None) {
            visibleState.value = ReaderTab.None
        }
        if (visibleState.value != ReaderTab.Search) {
            val controller = searchController.value
            // A null controller skips the clearing call.
            controller?.highlightSearchResults(emptyList(), true)
        }
        return
    }
}
