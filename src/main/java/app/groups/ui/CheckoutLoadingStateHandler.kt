/*
 * Adapts loading of a checkout overview to a two-argument callback. Each call launches a coroutine
 * in the given scope that runs loadCheckoutOverview with the requested status, the view model, the
 * user id, the checkout and the shared loading state.
 */
package app.groups.ui

import androidx.compose.runtime.MutableState
import app.group.CheckoutStatus
import app.group.GroupViewModel
import com.dorbelia.core.models.EvmeRiaCheckout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CheckoutLoadingStateHandler(
    private val loadingState: MutableState<CheckoutStatus?>,
    private val scope: CoroutineScope,
    private val repository: GroupViewModel,
    private val userId: String
) : (EvmeRiaCheckout, CheckoutStatus) -> Unit {
    override fun invoke(
        checkout: EvmeRiaCheckout,
        loadingStateValue: CheckoutStatus
    ) {
        // The call returns at once; unlike CheckoutStatsLoader, it writes nothing to loadingState
        // before the launch.
        scope.launch {
            loadCheckoutOverview(
                loadingStateValue,
                repository,
                userId,
                checkout,
                loadingState
            )
        }
    }
}
