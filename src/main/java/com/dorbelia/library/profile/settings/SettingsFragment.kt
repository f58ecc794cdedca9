/*
 * Runs Google One Tap sign-in from the settings screens and shows those screens in Compose,
 * starting at a page given by the arguments. onCreateView builds the sign-in client and request;
 * startGoogleSignIn records whether an account is being linked, starts One Tap and launches its
 * pending intent under request code 998, and onActivityResult takes the result under that same
 * code. A linking sign-in goes through the view model and then pops this fragment, while a plain
 * sign-in is processed in a coroutine. onCreateView must run before either sign-in method, because
 * both read the lateinit client and request it sets.
 */
package com.dorbelia.library.profile.settings

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorbelia.core.models.AuthProvider
import com.dorbelia.library.R
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInRequest.GoogleIdTokenRequestOptions
import com.google.android.gms.auth.api.identity.BeginSignInRequest.PasswordRequestOptions
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import kotlinx.coroutines.launch
import app.ui.base.InjectableFragment
import navigation.Destinations
import app.auth.viewmodel.ProfileViewModel

class SettingsFragment : InjectableFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: ProfileViewModel by viewModels { viewModelFactory }

    /**
     * Both are set only in onCreateView; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var oneTapClient: SignInClient
    private lateinit var signInRequest: BeginSignInRequest

    override fun refreshContent() {
        // no-op
    }

    /**
     * Only request code 998, the code startGoogleSignIn passes to startIntentSenderForResult, is
     * handled; any other code gets just the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // One Tap sign-in result
            998 -> {
                try {
                    // This throws ApiException when the intent carries no credential, including
                    // when the user closes the dialog, so those cases reach the catch below.
                    val credential = oneTapClient.getSignInCredentialFromIntent(data)
                    when {
                        credential.googleIdToken != null -> {
                            // The null check in the branch above makes the non-null assertion
                            // hold.
                            val idToken = credential.googleIdToken!!
                            // This flag holds the value given to the most recent startGoogleSignIn
                            // call.
                            if (isLinkingAccount) {
                                // In the linking case the token goes to viewModel.signIn with the
                                // fragment's disposables, and the trailing block pops this
                                // SettingsFragment.
                                subscribeSingle(
                                    viewModel.signIn(AuthProvider.Google, idToken),
                                    disposables,
                                ) {
                                    popSubFragment<SettingsFragment>()
                                }
                            } else {
                                lifecycleScope.launch {
                                    // processGoogleIdToken runs in the fragment's lifecycle scope;
                                    // only an OnboardedUser result updates activeUserState, and
                                    // any other result leaves it unchanged.
                                    val loginResult = processGoogleIdToken(idToken)
                                    if (loginResult is LoginResult.OnboardedUser) {
                                        viewModel.activeUserState.value = loginResult.active
                                    }
                                }
                            }
                        }
                        else -> logv("Expected One-tap sign-in credential")
                    }
                } catch (e: ApiException) {
                    when (e.statusCode) {
                        // Cancelling is only logged and shows no error; any other status code
                        // fills errorState with "Google" and the exception message, or an empty
                        // string when the message is null.
                        CommonStatusCodes.CANCELED -> logv("One-tap dialog was closed.")
                        else -> {
                            viewModel.errorState.value = getFormattedString(
                                R.string.unknown_login_error,
                                "Google",
                                e.message ?: "",
                            )
                        }
                    }
                    // This line runs for every ApiException, cancelled or not.
                    logv(e.message)
                }
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The client is tied to the host activity and is built again each time the view is
        // created.
        oneTapClient = Identity.getSignInClient(requireActivity())
        // Password credentials are turned off, so only a Google ID token can come back.
        signInRequest = BeginSignInRequest.builder()
            .setPasswordRequestOptions(
                PasswordRequestOptions.builder()
                    .setSupported(false)
                    .build()
            )
            .setGoogleIdTokenRequestOptions(
                GoogleIdTokenRequestOptions.builder()
                    .setSupported(false)
                    .build()
            )
            .setGoogleIdTokenRequestOptions(
                GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    // Your server's client ID, not your Android client ID.
                    .setServerClientId(getString(R.string.app_firebase_web_client_id))
                    // Show all accounts, not only those used to sign in before.
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            // Automatically sign in when exactly one credential is retrieved.
            .setAutoSelectEnabled(true)
            .build()

        // With no "settingsStartDestination" argument the screens start at Destinations.settings;
        // ProfileFragment.goToDataConsent passes the profile settings route here instead.
        val settingsStartDestination =
            arguments?.getString("settingsStartDestination") ?: Destinations.settings
        return ComposeView(requireContext()).apply {
            setContent {
                composableFlux {
                    val composableFun = m@{
                        dorbeliaTheme {
                            Settings(
                                viewModel = viewModel,
                                settingsStartDestination = settingsStartDestination,
                            )
                        }
                    }
                    composableFun()
                }
            }
        }
    }

    /**
     * Defaults to false; it is set on each startGoogleSignIn call and read when the result comes
     * back.
     */
    private var isLinkingAccount = false
    fun startGoogleSignIn(linkingAccount: Boolean) {
        isLinkingAccount = linkingAccount
        oneTapClient.beginSignIn(signInRequest)
            .addOnSuccessListener(requireActivity()) { result ->
                try {
                    // There is no fill-in intent, there are zero flags and there are no options,
                    // so the result is delivered to onActivityResult under code 998.
                    startIntentSenderForResult(
                        result.pendingIntent.intentSender,
                        998,
                        null,
                        0,
                        0,
                        0,
                        null,
                    )
                } catch (e: Exception) {
                    // If the intent cannot be launched, the error is logged and the view model
                    // signs the user out.
                    logv("Google Sign-in failed: ${e.message}")
                    viewModel.signOut()
                }
            }
            .addOnFailureListener(requireActivity()) {
                // When One Tap cannot start at all, the reason is logged and the user is signed
                // out, the same as when the launch fails.
                logv("Couldn't start One Tap UI: ${it.localizedMessage}")
                viewModel.signOut()
            }
    }

    /** Leaves the settings screens: back to the previous destination. */
    fun popBackStack() {
        getNavController().popBackStack()
    }

    /** Signs the user out of the app. */
    fun signOut() {
        mainActivity?.signOut()
    }

    /** Opens the help screen. */
    fun openHelp() {
        mainActivity?.onFragmentRouted(this, android.os.Bundle().apply { putBoolean("showHelp", true) })
    }

    /** The settings' close event: leaves the settings screens, as [popBackStack]. */
    fun e0() = popBackStack()
}
