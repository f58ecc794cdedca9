package app.home2

import app.home.LoansViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs when the My list books change: the paged My list loads anew. */
class BooksChangedEffect(private val viewModel: LoansViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pagingSources.refresh("my_list_source")
    }
}
