package app.bringintoview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches the responder step and the parent step of a bring-into-view request
 * side by side in the given scope.
 */
class BringIntoViewLaunchSuspend(
    private val `$receiver`: BringIntoViewResponderNode,
    private val `$localCoordinates`: p1.Y_2?,
    private val `$boundsProvider`: () -> W0.c?,
    private val `$parentBoundsProvider`: () -> W0.c?
) : suspend (CoroutineScope) -> Job {

    override suspend fun invoke(scope: CoroutineScope): Job {
        // This job isn't returned; callers can only wait on or cancel the parent step.
        scope.launch(
            block = BringIntoViewSuspend(
                `$receiver`,
                `$localCoordinates`,
                `$boundsProvider`
            )
        )

        // Both steps are children of scope, so cancelling the scope stops both.
        return scope.launch(
            block = ScrollIntoViewSuspend(
                `$receiver`,
                `$parentBoundsProvider`
            )
        )
    }
}
