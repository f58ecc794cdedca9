package app.audiobook.ui

import B0.h2_2
import kotlinx.coroutines.CoroutineScope

/**
 * app.ui.screens.LaunchTaskAction kind 3, the player sheet's close after kind 2's start (PlaybackStartSuspend
 * shows it; kinds 6-13 go in the same open/close pairs): hides the sheet.
 */
@Suppress("UNUSED_PARAMETER")
class PlayerSheetCoroutine(private val sheet: h2_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.hide()
}
