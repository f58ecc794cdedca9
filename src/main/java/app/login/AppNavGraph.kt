package app.login

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.account.AccountViewModel
import app.auth.viewmodel.ProfileViewModel
import app.history.showBookHistorySection
import app.history.showLogoAndAction
import app.history.showProfileHeader
import app.history.showSettingsTopBar
import app.library.screens.NavDestinationLambda
import app.ui3.LoginViewState
import com.dorbelia.library.R
import callbacks.LoginCallback
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.HistoryBook
import com.dorbelia.core.models.UserRole
import errors.ErrorState
import functions.Lambda0
import functions.Lambda1
import functions.Lambda2
import lists.BookListState
import navigation.Navigator
import routes.LabelKeys
import routes.LoginRoutes
import runtime.IntStateValue
import runtime.MutableStateValue
import runtime.StateValue
import scopes.ManagedScope

/**
 * The graphs of ProfileScreenLambda's NavHosts, registered on the builder it is invoked with.
 * Kind 0 is the sign-in graph (LoginScreens' values), kind 2 the profile graph (showProfileScreen's
 * values); each constructor keeps only what its graph draws.
 */
class AppNavGraph private constructor(
    private val kind: Int,
    private val navController: Navigator,
    private val startDestination: String?,
    private val accountViewModel: AccountViewModel?,
    private val loadingState: StateValue?,
    private val errorState: ErrorState?,
    private val onLoginAction: Lambda0?,
    private val showLoginState: StateValue?,
    private val avatarState: StateValue?,
    private val profileState: StateValue?,
    private val streakState: StateValue?,
    private val historyConsentState: StateValue?,
    private val readHistoryState: StateValue?,
    private val historyBookState: StateValue?,
    private val profileViewModel: ProfileViewModel?,
    private val onBack: Lambda0?,
    private val onSettingsClick: Lambda0?,
    private val onSignInClick: Lambda0?,
    private val onAvatarClick: Lambda0?,
    private val onBookClick: Lambda1?,
    private val uiState: StateValue? = null,
    private val onEmailSignIn: Lambda2? = null,
) : Lambda1 {

    /**
     * Kind 0, the sign-in graph: the NavHost's root (LabelKeys.screenLabel) opens at
     * [startDestination], the route the login fragment was given; its login screen offers signing
     * in ([onLoginAction]) or going on without an account, disabled while [loadingState] holds true,
     * and shows what failed in [errorState]; below it the e-mail form, typed into [uiState]'s
     * LoginViewState, signs in with [onEmailSignIn]. The other values are the fragment's and the screens'
     * states and actions that LoginScreens remembers.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        uiState: StateValue, navController: Navigator, errorState: ErrorState, themeState: StateValue,
        pageState: StateValue, progressState: MutableStateValue, startDestination: String, onSignupFinished: Lambda1,
        pendingState: StateValue, viewModel: AccountViewModel, context: Context, scope: ManagedScope,
        microsoftSignIn: LoginCallback<*>, loadingState: StateValue, signInError: ErrorState, onEmailSignIn: Lambda2,
        filterState: StateValue, onLoginAction: Lambda0, locale: String, onShowBirthdayPicker: Lambda0,
        onCountrySelected: Lambda1, fallbackMessage: String, messageState: StateValue, resultState: StateValue,
    ) : this(
        0, navController, startDestination, viewModel, loadingState, errorState, onLoginAction,
        null, null, null, null, null, null, null, null, null, null, null, null, null, uiState, onEmailSignIn,
    )

    /**
     * Kind 2, the profile graph at "profile": the settings top bar ([onBack], [onSettingsClick]);
     * while [showLoginState] holds true the signed-out page, whose action is [onSignInClick];
     * otherwise the header (profile, avatar, streak, [onAvatarClick]) and the reading history, open
     * while the history consent holds true: a title opens the book ([onBookClick]), editing puts the
     * book into [historyBookState], whose dialog ProfileScreenLambda shows.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        showLoginState: StateValue, avatarState: StateValue, profileState: StateValue, streakState: StateValue,
        historyConsentState: StateValue, groupsState: StateValue, loadingState: StateValue, loggedInState: StateValue,
        readHistoryState: StateValue, statsState: StateValue, historyBookState: StateValue, chartTypeState: StateValue,
        selectedTabState: IntStateValue, statIntervalState: MutableStateValue, historyItems: ErrorState,
        viewModel: ProfileViewModel, listState: BookListState, navController: Navigator, onBack: Lambda0,
        onSettingsClick: Lambda0, onSignInClick: Lambda0, onAvatarClick: Lambda0, onConsentClick: Lambda0,
        onBookClick: Lambda1,
    ) : this(
        2, navController, null, null, null, null, null, showLoginState, avatarState, profileState,
        streakState, historyConsentState, readHistoryState, historyBookState, viewModel, onBack, onSettingsClick,
        onSignInClick, onAvatarClick, onBookClick,
    )

    override fun invoke(p1: Any?): Any? {
        val builder = p1 as NavGraphBuilder
        if (kind == 0) {
            builder.navigation(startDestination!!, LabelKeys.screenLabel) {
                val signIn = NavDestinationLambda(2, loadingState as D0.a0_2, accountViewModel, onLoginAction, errorState!!.state)
                composable(LoginRoutes.loginRoute) { signIn(this, it, currentComposer, 0); EmailForm() }
            }
        } else {
            builder.composable(LabelKeys.PROFILE_ROUTE) { ProfilePage() }
        }
        return Unit
    }

    /** The e-mail sign-in form: address and password kept in the login view state, and what a sign-in last failed with. */
    @androidx.compose.runtime.Composable
    private fun EmailForm() {
        val form = uiState!!.value as LoginViewState
        val error = accountViewModel!!.errorMessage.subscribeAsState("").value
        Column {
            if (error.isNotEmpty()) Text(error)
            TextField(form.email, { uiState.value = form.copy(email = it) }, label = { Text(stringResource(R.string.email)) })
            TextField(form.password, { uiState.value = form.copy(password = it) }, label = { Text("Password") })
            Button({ onEmailSignIn!!.invoke(form.email, form.password) }, enabled = loadingState!!.value != true) {
                Text(stringResource(R.string.user_login_title))
            }
        }
    }

    @androidx.compose.runtime.Composable
    @Suppress("UNCHECKED_CAST")
    private fun ProfilePage() {
        val viewModel = profileViewModel!!
        Column {
            showSettingsTopBar({ onBack!!.invoke() }, { onSettingsClick!!.invoke() })
            // Until the user's avatar document exists (none is built yet) the view model's default avatar shows.
            val avatar = avatarState!!.value as Avatar? ?: Avatar.default
            if (showLoginState!!.value as Boolean) {
                showLogoAndAction { onSignInClick!!.invoke() }
            } else {
                val profile = profileState!!.value as BaseProfile
                // Teachers, staff and admins see names rather than class names and may edit the history.
                val isSupervisor = profile.organizationRoles.values.any { it.weight <= UserRole.Teacher.weight }
                showProfileHeader(profile, avatar, { onAvatarClick!!.invoke() }, streakState!!.value as Int, isSupervisor)
                showBookHistorySection(
                    historyConsentState as State<Boolean>,
                    readHistoryState!!.value as List<HistoryBook>,
                    { isbn -> isbn?.let(viewModel.coverUrlProvider::getCoverUrl) },
                    isSupervisor,
                    { materialId -> onBookClick!!.invoke(materialId) },
                    // No route of this graph shows the whole history.
                    {},
                    { book -> historyBookState!!.value = book },
                )
            }
        }
    }
}
