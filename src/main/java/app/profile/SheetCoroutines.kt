package app.profile

import B0.h2_2
import kotlinx.coroutines.CoroutineScope

/**
 * app.ui.screens.LaunchTaskAction kind 10: the sheet state's refresh (RepositoryRefreshCoroutine.kt's
 * private function calls it on the state), which shows the sheet.
 */
@Suppress("UNUSED_PARAMETER")
class RepositoryRefreshCoroutine(private val sheet: h2_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.refresh()
}

/** LaunchTaskAction kind 11, the close of the same pair (its caller, a language list in a sheet, picks and closes): hides the sheet. */
@Suppress("UNUSED_PARAMETER")
class ReloadCoroutine(private val sheet: h2_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.hide()
}
