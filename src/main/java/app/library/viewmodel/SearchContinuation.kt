package app.library.viewmodel

import kotlinx.coroutines.rx3.await
import com.dorbelia.core.models.SearchArguments
import com.dorbelia.core.models.SearchResponse
import utils.LogHelper
import utils.Logger
import kotlin.coroutines.cancellation.CancellationException

suspend fun searchContinuation(viewModel: SearchViewModel, arguments: SearchArguments) {
    // Cancellation is rethrown; any other Exception is logged and reported as a connection failure.
    // uiState then keeps its previous value.
    try {
        val uiState = viewModel.uiState
        val response = viewModel.searchRepository.search(arguments).await()
        // A non-SearchResponse result throws here and takes the failure path.
        uiState.setValue((response as SearchResponse).results)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.instance
        LogHelper.error(viewModel.TAG, e)
        viewModel.connectionStateRepository.notifyFailure()
    }
}
