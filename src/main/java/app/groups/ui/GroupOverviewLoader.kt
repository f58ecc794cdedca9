package app.groups.ui

import androidx.compose.runtime.MutableState
import app.group.CheckoutStatus
import app.group.GroupViewModel
import app.dorbelia.prefs.AppLogger
import com.dorbelia.core.models.EvmeRiaCheckout

/**
 * Completes a paper-book checkout for a group and mirrors its progress into overviewState.
 */
class GroupOverviewLoader(
    private val loadingState: CheckoutStatus,
    private val repository: GroupViewModel,
    private val groupId: String,
    private val checkout: EvmeRiaCheckout,
    private val overviewState: MutableState<CheckoutStatus>,
) {
    suspend fun run() {
        // Show the pending state while the request runs.
        val previousState = overviewState.value
        overviewState.value = loadingState
        try {
            // A false result leaves overviewState at loadingState; a caught exception restores the
            // earlier value. Only a true result moves it to Finished.
            if (repository.evmeRiaRepository.completeCheckout(checkout, groupId)) {
                // On success, mark the UI as finished.
                overviewState.value = CheckoutStatus.Finished
            }
        } catch (exception: Exception) {
            // Log unexpected errors without crashing the screen.
            AppLogger.logThrowable("GroupOverviewScreen", exception)
            overviewState.value = previousState
        }

    }

}

/** The completion CheckoutLoadingStateHandler launches: GroupOverviewLoader's run for [userId] over [state]. */
@Suppress("UNCHECKED_CAST")
suspend fun loadCheckoutOverview(status: CheckoutStatus, repository: GroupViewModel, userId: String, checkout: EvmeRiaCheckout,
                                 state: MutableState<CheckoutStatus?>) =
    GroupOverviewLoader(status, repository, userId, checkout, state as MutableState<CheckoutStatus>).run()
