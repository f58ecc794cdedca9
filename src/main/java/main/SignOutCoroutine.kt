package main

import com.dorbelia.library.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The app side of MainActivity.signOut: playback stops, no book stays current, and the user is
 * signed out of the app's account (the user observers then show the login graph).
 */
class SignOutCoroutine(
    private val activity: MainActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        viewModel.audioPlayerService.stop()
        viewModel.onBookOpened(null)
        viewModel.authService.auth?.signOut()
    }
}
