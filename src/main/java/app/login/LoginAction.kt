package app.login

import androidx.lifecycle.lifecycleScope
import app.account.SignUpResult
import com.dorbelia.library.login.LoginFragment
import kotlinx.coroutines.launch

/** The login screen's "continue without an account": signs in anonymously, then goes to the library. */
class LoginAction(private val fragment: LoginFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            fragment.viewModel.signInAnonymously()
            fragment.onSignUpFinished(SignUpResult.GoToLibrary)
        }
    }
}
