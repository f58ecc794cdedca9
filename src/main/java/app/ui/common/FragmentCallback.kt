package app.ui.common

import androidx.lifecycle.lifecycleScope
import com.dorbelia.library.login.LoginFragment
import com.dorbelia.library.profile.settings.SettingsFragment
import kotlinx.coroutines.launch

/**
 * An e-mail and password from a screen's form: [kind] 4 signs in on the login screen, 5 confirms
 * the signed-in user again (reauthentication) on the settings screens.
 */
class FragmentCallback(private val fragment: Any, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(email: Any?, password: Any?) {
        when (kind) {
            4 -> {
                val login = fragment as LoginFragment
                login.lifecycleScope.launch {
                    // A refused sign-in (unknown user, wrong password) is shown on the login screen.
                    runCatching { login.viewModel.authService.signInWithEmail(email as String, password as String) }
                        .onFailure { login.viewModel.errorMessage.onNext(it.message.orEmpty()) }
                }
            }
            else -> {
                val settings = fragment as SettingsFragment
                settings.lifecycleScope.launch {
                    settings.viewModel.reauthenticateWithEmail(email as String, password as String)
                }
            }
        }
    }
}
