package app.selmeren

import androidx.compose.runtime.MutableState
import rx.BooleanResults

class LoadCardsFlow(
    private val loadCards: (List<*>) -> BooleanResults,
    private val onSuccess: () -> Unit,
    private val onComplete: () -> Unit,
    private val onError: (String) -> Unit,
    private val cards: MutableState<List<*>>,
    private val loading: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>
) {
    suspend fun run() {
        try {
            val states = loadCards(cards.value)
            awaitResults(states)
            // Runs only if awaitResults returns normally. Any throw skips both callbacks.
            onSuccess()
            onComplete()
        } catch (e: Throwable) {
            loading.value = false
            // A null message leaves just "Error: ".
            onError("Error: ${e.message ?: ""}")
            hasError.value = true
        }
        // Reached after the catch too, so loading always ends false.
        loading.value = false
    }
}
