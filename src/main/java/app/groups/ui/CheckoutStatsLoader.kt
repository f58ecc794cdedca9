/*
 * Adapts saving of reading statistics to a four-argument callback. It records the given status in
 * statsState, then launches saveStats in the scope with the stats, date, checkout, that same
 * state, the view model and the user id.
 */
package app.groups.ui

import androidx.compose.runtime.MutableState
import app.group.CheckoutStatus
import app.group.GroupViewModel
import app.group.EvmeRiaPageAndReadingTime
import com.dorbelia.core.models.EvmeRiaCheckout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CheckoutStatsLoader(
    private val statsState: MutableState<CheckoutStatus?>,
    private val scope: CoroutineScope,
    private val repository: GroupViewModel,
    private val userId: String
) : (EvmeRiaPageAndReadingTime, String, EvmeRiaCheckout, CheckoutStatus) -> Unit {
    override fun invoke(
        savedStats: EvmeRiaPageAndReadingTime,
        date: String,
        checkout: EvmeRiaCheckout,
        isLoading: CheckoutStatus
    ) {
        // Set synchronously so observers see the new status before the coroutine starts.
        statsState.value = isLoading
        scope.launch {
            saveStats(
                savedStats,
                date,
                checkout,
                statsState,
                repository,
                userId
            )
        }
    }
}
