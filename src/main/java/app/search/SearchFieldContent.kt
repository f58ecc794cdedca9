package app.search

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import app.ui.state.ErrorState

/**
 * The search filter bar's query field inside its BoxWithConstraints (scope, composer, changed): the text of
 * [searchState]; Search hides the keyboard ([navigator]), clears the focus ([filterHandler]) and runs [onApply];
 * while there is text, Clear empties it and runs [onReset].
 */
class SearchFieldContent(
    private val searchState: ErrorState,
    private val navigator: app.ui.core.H0_2,
    private val pendingState: D0.a0_2,
    private val onSearch: Function2<*, *, *>,
    private val onApply: Function0<*>,
    private val onReset: Function0<*>,
    private val expanded: D0.a0_2,
    private val filterHandler: V0.h_2,
    private val sortState: ErrorState,
    private val showFilters: D0.a0_2,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val text = searchState.state.value as String? ?: ""
        Row {
            TextField(text, { searchState.state.value = it })
            TextButton(onClick = {
                navigator.hide()
                filterHandler.clearFocus(false)
                onApply()
            }) { Text("Search") }
            if (text.isNotEmpty()) {
                TextButton(onClick = {
                    searchState.clear()
                    onReset()
                }) { Text("Clear") }
            }
        }
        return Unit
    }
}
