/*
 * Loads cards as a suspend block for a coroutine scope. The current card list goes to loadCards,
 * the resulting Single is awaited, and success calls onSuccess and then onComplete. A failure
 * clears the loading flag, reports a prefixed message and sets the error flag. Cancellation clears
 * the loading flag and is rethrown.
 */
package app.selmeren

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException
import io.reactivex.rxjava3.core.Single

class LoadCardsFlow(
    private val loadCards: (List<*>) -> Single<*>,
    private val onSuccess: () -> Unit,
    private val onComplete: () -> Unit,
    private val onError: (String) -> Unit,
    private val cards: MutableState<List<*>>,
    private val loading: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /** The decompiled form (app.ui.screens.FlowCollectLambda), with the continuation last. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        loadCards: Function1<List<*>, *>, onSuccess: Function0<*>, onComplete: Function0<*>,
        onError: Function1<String, *>, cards: MutableState<*>, loading: MutableState<*>, hasError: MutableState<*>,
        continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(loadCards as (List<*>) -> Single<*>, onSuccess as () -> Unit, onComplete as () -> Unit, onError as (String) -> Unit,
        cards as MutableState<List<*>>, loading as MutableState<Boolean>, hasError as MutableState<Boolean>)

    /**
     * The scope argument is ignored, and invoking only delegates to run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val states = loadCards(cards.value)
            awaitResults(states)
            onSuccess()
            onComplete()
        } catch (e: CancellationException) {
            loading.value = false
            throw e
        } catch (e: Throwable) {
            loading.value = false
            // A null message leaves only the prefix, "Error: ".
            onError("Error: ${e.message ?: ""}")
            hasError.value = true
        }
        // This line is reached after success or after a reported failure, so loading ends false in
        // both cases.
        loading.value = false
    }
}
