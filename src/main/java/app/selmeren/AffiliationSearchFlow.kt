/*
 * Runs one affiliation search for the given card inputs, puts the returned cards into a Compose
 * state, and then clears the loading flag.
 */
package app.selmeren

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.LibraryCardInputs
import com.dorbelia.core.models.SearchAffiliationsResult

class AffiliationSearchFlow(
    private val search: suspend (LibraryCardInputs) -> SearchAffiliationsResult,
    private val inputs: LibraryCardInputs,
    private val initialState: MutableState<List<*>>,
    private val loading: MutableState<Boolean>
) {
    suspend fun run() {
        // A failed search shows an empty list
        initialState.value = try {
            search(inputs).cards
        } catch (e: Exception) {
            // Any exception becomes an empty list, so the loading flag below is still cleared.
            emptyList<Any>()
        }
        loading.value = false
    }
}
