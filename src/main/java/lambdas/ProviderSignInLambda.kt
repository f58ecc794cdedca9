package lambdas

import android.content.Context
import auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.Navigator
import results.ResultLauncher

/** The sign-in screen's provider button action: signs in with the clicked provider and, once signed in, leaves the screen. */
class ProviderSignInLambda(
    private val navigator: Navigator,
    private val launcher: ResultLauncher,
    private val context: Context,
    private val scope: CoroutineScope,
    private val authViewModel: AuthViewModel,
) : (Any?) -> Any? {
    override fun invoke(provider: Any?): Any? {
        scope.launch {
            if (authViewModel.signInWith(provider, context, launcher)) navigator.popBackStack()
        }
        return Unit
    }
}
