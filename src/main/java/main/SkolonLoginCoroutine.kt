package main

import app.ui.screens.BottomSheetContentType
import com.dorbelia.library.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Started by MainActivity.handleDeepLink for a "/auth/skolon/start" link while no user is signed
 * in: the login graph (2) is shown with the login sheet open, where the Skolon sign-in is offered.
 */
class SkolonLoginCoroutine(
    private val activity: MainActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.navigateIfNotCurrent(2, 3)
        activity.showBottomSheet(BottomSheetContentType.Login)
    }
}
