package app.login

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.account.SignUpResult
import app.signup.V2_SignUpScreen
import login.V2LoginViewState
import androidx.compose.material.TextField
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.compose.runtime.remember
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import app.account.AccountViewModel
import app.attrs.NavScreens
import app.main.DispatchLambda
import app.signup.LibraryCardScreens
import app.ui.login.SignInButtons
import com.dorbelia.core.models.LibraryCardInputs
import com.dorbelia.core.models.AutoCompleteOrganization
import com.dorbelia.core.models.Organization
import app.selmeren.AffiliationSearchFlow
import app.selmeren.CardAuthFlow
import kotlinx.coroutines.launch
import app.ui.util.LibraryScreens
import com.dorbelia.core.models.Country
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
import lists.BookListState
import navigation.Navigator
import routes.LabelKeys
import routes.LoginRoutes
import runtime.IntStateValue
import runtime.MutableStateValue
import runtime.StateValue
import kotlinx.coroutines.CoroutineScope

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
    private val onLoginAction: Function0<Any?>?,
    private val showLoginState: StateValue?,
    private val avatarState: StateValue?,
    private val profileState: StateValue?,
    private val streakState: StateValue?,
    private val historyConsentState: StateValue?,
    private val readHistoryState: StateValue?,
    private val historyBookState: StateValue?,
    private val profileViewModel: ProfileViewModel?,
    private val onBack: Function0<Any?>?,
    private val onSettingsClick: Function0<Any?>?,
    private val onSignInClick: Function0<Any?>?,
    private val onAvatarClick: Function0<Any?>?,
    private val onBookClick: Function1<Any?, Any?>?,
    private val uiState: StateValue? = null,
    private val onEmailSignIn: Function2<Any?, Any?, Any?>? = null,
    private val context: Context? = null,
    private val scope: CoroutineScope? = null,
    private val microsoftSignIn: LoginCallback<*>? = null,
    private val onCountrySelected: Function1<Any?, Any?>? = null,
    private val onSignupFinished: Function1<Any?, Any?>? = null,
) : Function1<Any?, Any?> {

    /**
     * Kind 0, the sign-in graph: the NavHost's root (LabelKeys.screenLabel) opens at
     * [startDestination], the route the login fragment was given; its login screen offers signing
     * in ([onLoginAction]) or going on without an account, disabled while [loadingState] holds true,
     * and shows what failed in [errorState]; below it the e-mail form, typed into [uiState]'s
     * LoginViewState, signs in with [onEmailSignIn]; the selected country, which opens the country route
     * (its pick goes to [onCountrySelected]); the buttons of the providers that Remote Config offers, whose
     * taps DispatchLambda kind 12 leads into their flows (Google, [microsoftSignIn], the library-card route).
     * The other values are the fragment's and the screens'
     * states and actions that LoginScreens remembers.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        uiState: StateValue, navController: Navigator, errorState: ErrorState, themeState: StateValue,
        pageState: StateValue, progressState: MutableStateValue, startDestination: String, onSignupFinished: Function1<Any?, Any?>,
        pendingState: StateValue, viewModel: AccountViewModel, context: Context, scope: CoroutineScope,
        microsoftSignIn: LoginCallback<*>, loadingState: StateValue, signInError: ErrorState, onEmailSignIn: Function2<Any?, Any?, Any?>,
        filterState: StateValue, onLoginAction: Function0<Any?>, locale: String, onShowBirthdayPicker: Function0<Any?>,
        onCountrySelected: Function1<Any?, Any?>, fallbackMessage: String, messageState: StateValue, resultState: StateValue,
    ) : this(
        0, navController, startDestination, viewModel, loadingState, errorState, onLoginAction,
        null, null, null, null, null, null, null, null, null, null, null, null, null, uiState, onEmailSignIn,
        context, scope, microsoftSignIn, onCountrySelected, onSignupFinished,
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
        viewModel: ProfileViewModel, listState: BookListState, navController: Navigator, onBack: Function0<Any?>,
        onSettingsClick: Function0<Any?>, onSignInClick: Function0<Any?>, onAvatarClick: Function0<Any?>, onConsentClick: Function0<Any?>,
        onBookClick: Function1<Any?, Any?>,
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
                composable(LoginRoutes.loginRoute) { signIn(this, it, currentComposer, 0); ProviderButtons(); EmailForm() }
                composable(app.ui.support.LabelKeys.CARD_SIGN_IN) { CardForm() }
                // A new account, or (from the shell's account link) an anonymous user's e-mail login.
                composable(SIGN_UP_ROUTE) { SignUpPage() }
                composable(app.account.LabelKeys.startDestination) { SignUpPage() }
                composable(COUNTRY_ROUTE) {
                    val countries = Country.entries - Country.NotSupported
                    NavScreens.CountryRoute(navController, { onCountrySelected!!.invoke(it) }, countries, (uiState!!.value as LoginViewState).selectedCountry, currentComposer, 0)
                }
            }
        } else {
            builder.composable(LabelKeys.PROFILE_ROUTE) { ProfilePage() }
        }
        return Unit
    }

    /**
     * The country to sign in in (a tap opens the country route) and a button for each provider that Remote Config
     * offers, as ActionDialogContent's login options (kind 3) draw them; a tap
     * hands the provider to DispatchLambda kind 12, which starts its flow.
     */
    @androidx.compose.runtime.Composable
    private fun ProviderButtons() {
        val country = (uiState!!.value as LoginViewState).selectedCountry
        Column(Modifier.clickable { navController.navigate(COUNTRY_ROUTE) }) {
            Text(stringResource(R.string.country_selection_title))
            LibraryScreens.CountryPicker(Modifier, { navController.navigate(COUNTRY_ROUTE) }, country, currentComposer, 0)
        }
        val config = accountViewModel!!.microsoftAuthHelper.remoteConfigUtil.configValues.subscribeAsState(null).value
        val choose = remember { DispatchLambda(navController as app.attrs.ScreenNavigator, microsoftSignIn as app.launcher.LoginCallback, context, scope, accountViewModel) }
        val enabled = loadingState!!.value != true
        for (provider in config?.loginProviders.orEmpty()) when (provider.ordinal) {
            3 -> com.google.gson.internal.sql.a_2.k(null, LoginActionLambda(12, choose), null, enabled, false, currentComposer, 0, 21)
            4 -> android.support.v4.media.session.b_2.i(null, LoginActionLambda(11, choose), null, false, currentComposer, 0, 13)
            6 -> SignInButtons.SignInButton(null, LoginActionLambda(13, choose), null, enabled, false, currentComposer, 0, 21)
        }
    }

    /**
     * The library-card sign-in: card number and PIN kept in the login view state; Continue lists the libraries that issued
     * the card (the first commit's AffiliationSearchFlow), and the library picked becomes the login's organization
     * for the first commit's CardAuthFlow: the card checked there, its account signed in with the token.
     */
    @androidx.compose.runtime.Composable
    private fun CardForm() {
        val form = uiState!!.value as LoginViewState
        val error = accountViewModel!!.errorMessage.subscribeAsState("").value
        val libraries = remember { mutableStateOf<List<*>>(emptyList<Any>()) }
        val failed = context!!.getString(R.string.error_user_login_failed)
        if (error.isNotEmpty()) Text(error)
        LibraryCardScreens.LibraryCardForm(
            { uiState.value = form.copy(cardNumber = (it as LibraryCardInputs).cardNumber, cardPin = it.cardPin) },
            LibraryCardInputs(form.cardNumber, form.cardPin), { navController.popBackStack() },
            { scope!!.launch {
                AffiliationSearchFlow(accountViewModel.callbacks::searchLibraries, LibraryCardInputs(form.cardNumber, form.cardPin), libraries, accountViewModel.isLoading).run()
                accountViewModel.errorMessage.onNext(if (libraries.value.isEmpty()) failed else "")
            } },
            currentComposer, 0,
        )
        for (library in libraries.value.filterIsInstance<Organization>()) TextButton({
            uiState.value = form.copy(selectedOrganization = AutoCompleteOrganization(library.id, library.name))
            scope!!.launch {
                CardAuthFlow(accountViewModel::authenticateLibraryCard, { accountViewModel.callbacks.signInWithCustomToken(it, false); true },
                    {}, {}, { accountViewModel.errorMessage.onNext(it) }, failed, accountViewModel.isLoading).run()
            }
        }) { Text(library.name) }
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
            TextButton({ navController.navigate(SIGN_UP_ROUTE) }) { Text(stringResource(R.string.signup_create)) }
        }
    }

    /**
     * The first commit's e-mail sign-up screen: e-mail, password and its repetition; creating the account (or linking it
     * to an anonymous user) ends the sign-up, else shows why it failed.
     */
    @androidx.compose.runtime.Composable
    private fun SignUpPage() {
        val form = remember { mutableStateOf(V2LoginViewState((uiState!!.value as LoginViewState).email)) }
        val failure = remember { mutableStateOf<String?>(null) }
        failure.value?.let { Text(it) }
        V2_SignUpScreen(
            form, LocalSoftwareKeyboardController.current, loadingState!!.value != true, scope,
            // the account link sits in the main graph, where GoToLibrary changes nothing: it closes (Back) to where it was opened
            nextStep = { onSignupFinished!!.invoke(if (startDestination == app.account.LabelKeys.startDestination) SignUpResult.Back else SignUpResult.GoToLibrary) },
            goToLogin = { navController.popBackStack() },
            createUser = { onResult -> accountViewModel!!.createOrLinkUser(form.value.email, form.value.password, onResult) },
            showSnack = { failure.value = it }, showTermsView = {}, scrollableOffset = {}, onExitView = {},
        )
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

    private companion object {
        /** The login's country choice. */
        const val COUNTRY_ROUTE = "login_country"

        /** The e-mail sign-up. */
        const val SIGN_UP_ROUTE = "login_sign_up"
    }
}
