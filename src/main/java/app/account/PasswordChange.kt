package app.account

import androidx.compose.runtime.mutableStateOf
import app.repository.AccountRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The change-password form of the account screens: the old, new and repeated passwords as typed,
 * and the change itself (the old password confirms the account first).
 */
class PasswordChange(private val repository: AccountRepository, private val scope: CoroutineScope) {
    val oldPassword = mutableStateOf("")
    val newPassword = mutableStateOf("")
    val repeatedPassword = mutableStateOf("")
    val isChanging = mutableStateOf(false)

    /** Changes the password when the new one is set and repeated alike; [onResult] gets whether it changed. */
    fun changePassword(onResult: Any?) {
        @Suppress("UNCHECKED_CAST") val report = onResult as? (Boolean) -> Any?
        if (newPassword.value.isEmpty() || newPassword.value != repeatedPassword.value) {
            report?.invoke(false)
            return
        }
        isChanging.value = true
        scope.launch {
            val changed = repository.changePassword(oldPassword.value, newPassword.value)
            isChanging.value = false
            report?.invoke(changed)
        }
    }
}
