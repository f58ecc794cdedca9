package app.signup

import B0.h2_2
import kotlinx.coroutines.CoroutineScope

/** app.ui.screens.LaunchTaskAction kind 12: shows the sign-up sheet. */
@Suppress("UNUSED_PARAMETER")
class SignupSheetOpenCoroutine(private val sheet: h2_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.show()
}

/** LaunchTaskAction kind 13: hides the sign-up sheet. */
@Suppress("UNUSED_PARAMETER")
class SignupSheetCloseCoroutine(private val sheet: h2_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.hide()
}
