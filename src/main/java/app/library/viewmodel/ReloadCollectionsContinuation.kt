/*
 * Re-checks loans for the view model's current search results.
 */
package app.library.viewmodel

suspend fun reloadCollectionsContinuation(viewModel: SearchViewModel) {
    val results = viewModel.results
    viewModel.checkLoans(results)
}
