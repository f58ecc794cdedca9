/*
 * Hands each event from the activity's view model to a CollectorAdapter built from the activity
 * and the caller's scope.
 */
package app.main

import app.paging.CollectorAdapter
import com.dorbelia.library.MainActivity
import kotlinx.coroutines.CoroutineScope

class ActivityLaunchLambda(private val activity: MainActivity) {

    // Collects until cancelled; the flow never completes.
    suspend operator fun invoke(backStackScope: CoroutineScope): Nothing =
        activity.viewModel.events.collect(CollectorAdapter(activity, backStackScope))
}
