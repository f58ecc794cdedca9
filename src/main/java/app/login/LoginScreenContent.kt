/*
 * Composes the login screen from a view model and a set of Compose states. It first turns the view
 * model's RxJava and Flow sources into Compose state and starts an effect keyed on the anonymous
 * sign-in error message. It then passes the view model's methods and the states to LoginScreen as
 * callbacks and current values. The values are read again on each recomposition, so the screen
 * follows each new emission.
 */
package app.login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.account.AccountViewModel
import app.obderex.ClickAction
import app.error.ErrorState
import app.firebase.FirebaseProject
import app.signup.LibraryCardStatus
import app.ui3.LoginViewState
import com.dorbelia.core.models.Profile
import com.dorbelia.core.models.TermsConfig
import navigation.Navigator

/**
 * The class holds the dependencies, and invoke reads their current values each time it composes.
 */
internal class LoginScreenContent(
    private val viewModel: AccountViewModel,
    private val profileState: MutableState<*>,
    private val navigator: Navigator,
    private val onSignedIn: (UserDetails?) -> Unit,
    private val errorState: ErrorState,
    private val signInCallback: suspend (String, NavController) -> Unit,
    private val termsState: State<TermsConfig?>,
    private val loadingState: State<LibraryCardStatus>,
    private val userState: State<FirebaseProject>,
    private val languageState: State<String>
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The cast throws a ClassCastException if profileState holds anything other than a
        // LoginViewState.
        val anonymousSignInErrorMessage = (profileState.value as LoginViewState).anonymousUserSignInErrorMessage
        // Until the first emission these states hold null, an empty list and a Profile built from
        // an empty map.
        val values = viewModel.termsAccepted.subscribeAsState(null)
        val logLevel1 = viewModel.profile.collectAsState(emptyList())
        val logLevel2 = viewModel.searchResults.subscribeAsState(Profile.fromMap(emptyMap(), ""))
        // Because the effect is keyed on the message, a new message cancels the running effect and
        // starts it again, and an unchanged one does not.
        LaunchedEffect(anonymousSignInErrorMessage) {
            LogMessageEffect(anonymousSignInErrorMessage, navigator, null).invoke(this, null)
        }
        // termsConfig comes from the termsAccepted subscription, while the termsState field is
        // passed as errorMessage. The ClickAction is remembered per navigator, so it is rebuilt
        // only when the navigator changes.
        LoginScreen(
            navigator = navigator,
            profileState = profileState,
            createOrLinkUser = viewModel::createOrLinkUser,
            acceptTerms = viewModel::acceptTerms,
            onUpdateName = viewModel.callbacks::updateUserName,
            onUpdateGender = viewModel.callbacks::updateUserGender,
            onUpdateBirthday = viewModel.callbacks::updateUserBirthday,
            onUpdateHistoryConsent = viewModel::updateHistoryConsent,
            onSearchLibraries = viewModel.callbacks::searchLibraries,
            onSaveSelectedCards = viewModel.callbacks::saveSelectedCards,
            onSignedIn = onSignedIn,
            onPickPrimary = viewModel.callbacks::pickPrimaryAffiliation,
            libraryCardStatus = loadingState.value,
            termsConfig = values.value,
            errorState = errorState,
            signInCallback = signInCallback,
            errorMessage = termsState,
            verifyAnonymousAccountSignIn = viewModel::createUserWithLibraryCard,
            signInLibraryCard = viewModel::signInLibraryCard,
            addLibraryCard = viewModel::addLibraryCard,
            signInWithToken = remember(navigator) { ClickAction(navigator, 25) },
            authState = userState.value,
            firebaseUser = logLevel2.value,
            profile = logLevel1,
            authenticateCard = viewModel::authenticateCard,
            selectedLanguageCode = languageState.value
        )
    }
}
