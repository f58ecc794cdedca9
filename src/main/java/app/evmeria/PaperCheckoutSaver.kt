package app.evmeria

import kotlinx.coroutines.rx3.await

import Sb.d_2

import com.dorbelia.core.models.EvmeRiaCheckout

import app.core.CallbackRouter

class PaperCheckoutSaver(
    val viewModel: EvmeRiaViewModel,
    val checkout: EvmeRiaCheckout
) {
    suspend fun save() {

        // record the checkout in the history before updating the paper book repository
        val historyRepository = viewModel.historyBookRepository
        val historyData = EvmeRiaCheckout.toEvmeRiaCheckoutHistoryData(checkout)
        d_2(CallbackRouter(historyRepository, historyData, 6), 0).await()

        // This update runs only after the history write returns, so a throwing history write
        // leaves the checkout unchanged.
        viewModel.evmeRiaRepository.updateCheckout(checkout)
    }
}
