package readerlists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.AnnotatedString
import app.camera.facing.AppUtils
import com.colibrio.readingsystem.base.SearchResultItem
import readersearch.ResultClickHandler
import runtime.MutableValue
import runtime.UiComposer

/** The loaded search results in order, from the result map in [resultsState]. */
class ResultCounter(private val resultsState: MutableValue, private val kind: Int) : () -> List<Any?> {
    override fun invoke(): List<Any?> = (resultsState.value as Map<*, *>).keys.toList()
}

/**
 * The search result list's items: a row per result (its text around the match), under the
 * contents entries it falls in when [showHeader] is set and they differ from the row above; a
 * click selects the result, opens it ([onResultClick]) and marks it ([clickHandler]).
 */
class ResultListContent(
    private val showHeader: Boolean,
    private val results: List<*>,
    private val query: String,
    private val resultGroups: Map<*, *>,
    private val selectedResult: MutableValue,
    private val onResultClick: Function1<*, *>,
    private val clickHandler: ResultClickHandler
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.items(results.size) { index ->
            val result = results[index]
            val group = (resultGroups[result] as? List<*>)?.joinToString(" / ")
            val previous = if (index > 0) (resultGroups[results[index - 1]] as? List<*>)?.joinToString(" / ") else null
            val title = if (showHeader && group != previous) group else null
            val text = (result as? SearchResultItem)?.let { it.textBefore + it.matchingText + it.textAfter } ?: query
            AppUtils.searchResultRow(
                title, AnnotatedString(text), {
                    selectedResult.value = result
                    (onResultClick as Function1<Any?, Any?>).invoke(result)
                    clickHandler.click(result)
                },
                selectedResult.value == result, androidx.compose.runtime.currentComposer as UiComposer, 0, 0
            )
        }
    }
}
