package search

import app.library.viewmodel.searchContinuation
import com.dorbelia.core.models.SearchArguments
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The search a shelf's list starts (LoadThemeBookshelfCoroutine launches it): searchContinuation with [arguments]. */
class SearchArgumentsCoroutine(
    private val viewModel: SearchViewModel,
    private val arguments: SearchArguments,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = searchContinuation(viewModel, arguments)
}
