/*
 * Runs a third-party login and closes the sheet. A returned new user also raises the
 * ThirdPartyLogin event, and a failure is logged and shown as a message instead.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.dorbelia.prefs.CrashlyticsBridge
import app.signup.LibraryCardStatus
import com.dorbelia.core.models.User

@OptIn(ExperimentalMaterialApi::class)
suspend fun thirdPartyLoginFlow(
    loginAction: suspend (Context) -> User?,
    context: Context,
    sheetState: ModalBottomSheetState,
    onEvent: (LibraryCardStatus) -> Unit,
    message: MutableState<String>
) {
    try {
        val user = loginAction(context)
        // A null result and an existing user both just hide the sheet and stop.
        if (user == null || !user.isNewUser) {
            sheetState.hide()
            return
        }
        sheetState.hide()
        onEvent(LibraryCardStatus.ThirdPartyLogin)
    } catch (e: Exception) {
        // On failure the sheet stays open and message is replaced with the localized login-error
        // text.
        CrashlyticsBridge.logThrowable("BiblioBottomSheet", e)
        val value = message.value
        val errorMessage: String = context.getString(R.string.error_user_login_failed)
        message.value = errorMessage
    }
}
