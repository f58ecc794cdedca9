/*
 * Adapts a two-argument stats callback to onStatsUpdate, adding the title and checkout read from
 * shared state.
 */
package app.groups.ui

import androidx.compose.runtime.MutableState
import app.group.EvmeRiaPageAndReadingTime
import com.dorbelia.core.models.EvmeRiaCheckout

class StatsLoadingObserver(
    private val onStatsUpdate: (EvmeRiaPageAndReadingTime, String?, EvmeRiaCheckout?, app.group.CheckoutStatus) -> Unit,
    private val titleState: MutableState<String>,
    private val checkoutState: MutableState<EvmeRiaCheckout?>,
) : (EvmeRiaPageAndReadingTime, app.group.CheckoutStatus) -> Unit {

    /**
     * Both states are read on each call, so updates made after construction are forwarded.
     */
    override fun invoke(savedStats: EvmeRiaPageAndReadingTime, isLoading: app.group.CheckoutStatus) {
        val title = titleState.value
        val checkout = checkoutState.value
        onStatsUpdate(savedStats, title, checkout, isLoading)
    }
}
