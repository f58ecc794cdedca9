package readerlists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import app.audiobook.ui.ItemContentLambda
import readersearch.ResultClickHandler
import runtime.MutableValue

/** The loaded search results in order, from the result map in [resultsState]. */
class ResultCounter(private val resultsState: MutableValue, private val kind: Int) : () -> List<Any?> {
    override fun invoke(): List<Any?> = (resultsState.value as Map<*, *>).keys.toList()
}

/**
 * The search result list's items: a row per result (the first commit's row, ItemContentLambda's search-result kind: its
 * text around the match, its preview from [resultGroups]; a click selects it and opens it with [onResultClick], and the row
 * before the last asks [clickHandler], the page loader, for the next page); while [isLoading], a progress row under them.
 */
class ResultListContent(
    private val isLoading: Boolean,
    private val results: List<*>,
    @Suppress("unused") private val query: String,
    private val resultGroups: Map<*, *>,
    private val selectedResult: MutableValue,
    private val onResultClick: Function1<*, *>,
    private val clickHandler: ResultClickHandler
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val rows = ItemContentLambda(results.toList(), resultGroups, selectedResult, onResultClick, results.toList(), clickHandler)
        scope.items(results.size) { index -> rows(this, index) }
        if (isLoading) scope.item { CircularProgressIndicator() }
    }
}
