package app.login

import B0.h2_2
import kotlinx.coroutines.CoroutineScope

/** app.ui.screens.LaunchTaskAction kind 6: shows the login sheet. */
@Suppress("UNUSED_PARAMETER")
class LoginSheetOpenCoroutine(private val sheet: h2_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.show()
}

/** LaunchTaskAction kind 7: hides the login sheet. */
@Suppress("UNUSED_PARAMETER")
class LoginSheetCloseCoroutine(private val sheet: h2_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.hide()
}
