package app.login.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import app.account.AccountViewModel
import app.login.ProfileScreenLambda
import app.main.DispatchLambda
import com.dorbelia.R
import com.dorbelia.library.login.SignUpFinishedAction
import errors.ErrorState
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import navigation.Navigator
import runtime.MutableStateValue
import runtime.StateValue

/** The login and sign-up screens under the name LoginFragment's content uses. */
object LoginScreens {
    /**
     * The login and sign-up navigation, opened at [startDestination]: the nav controller, the
     * screens' states, their scope and the Microsoft sign-in launcher are remembered here, and
     * ProfileScreenLambda kind 1 draws the graph. The fragment's actions go in as: sign-up
     * finished, the country picked, email sign-in (email, password), continue without an account,
     * and the birthday picker (opened without a date).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun LoginScreen(
        viewModel: AccountViewModel, onSignupFinished: (SignUpFinishedAction) -> Unit, onLoginAction: () -> Unit,
        onShowBirthdayPicker: (Date) -> Unit, onSignIn: (Any?, Any?) -> Unit, onCountrySelected: (Any?) -> Unit,
        locale: String, startDestination: String, composer: Any?, changed: Int,
    ) {
        val navController = rememberNavController()
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        val scope = remember(coroutineScope) { object : CoroutineScope by coroutineScope {} }
        val errorState = remember { ErrorState() }
        val signInError = remember { ErrorState() }
        val states = remember { List(6) { mutableStateOf<Any?>(null) as StateValue } }
        val progressState = remember { mutableStateOf<Any?>(false) as MutableStateValue }
        val fallbackMessage = context.getString(R.string.error_error)
        val activity = generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }
            .filterIsInstance<ComponentActivity>().first()
        val launcher = remember(viewModel) {
            val contract = viewModel.microsoftAuthHelper.getContract()
            val onResult = DispatchLambda(scope, viewModel, signInError, fallbackMessage, viewModel.isLoading as app.compose.state.MutableState<*>, 11)
            ManagedActivityResultLauncher(
                activity.activityResultRegistry.register("login_microsoft", contract) { onResult(it) }, contract,
            )
        }
        DisposableEffect(launcher) { onDispose { launcher.unregister() } }
        val (searchQuery, theme, page, filter, result) = states
        ProfileScreenLambda(
            searchQuery, navController as Navigator, errorState, viewModel.uiState as StateValue, theme, progressState,
            startDestination, { onSignupFinished(it as SignUpFinishedAction) }, page, viewModel, context, scope,
            launcher, filter, signInError, { email, password -> onSignIn(email, password) },
            viewModel.isLoading as StateValue, { onLoginAction() }, locale,
            { (onShowBirthdayPicker as (Date?) -> Unit)(null) }, { onCountrySelected(it) },
            fallbackMessage, result, states[5],
        ).invoke(currentComposer, 0)
    }
}
