/*
 * Hosts the sign-in flow in Compose and keeps its loading flag and selected country in
 * AccountViewModel. onSignUpFinished sets a flag before routing away. The next onResume uses that
 * flag to clear the link streams and rebuild the view state, then picks a country, either from the
 * saved project id or from a lookup. onCountrySelected switches MainActivity's country only when
 * the current project does not already belong to that country. Results from the login streams, the
 * country switch and the support config each set isLoading back to false.
 */
package com.dorbelia.library.login

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.account.AccountViewModel
import app.account.SignUpResult
import app.ui.base.InjectableFragment
import com.dorbelia.core.models.Country
import com.dorbelia.library.MainActivity
import extensions.requireValue
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import project.countryOf
import routes.LoginRoutes
import app.ui3.LoginViewState
import app.dorbelia.prefs.Optional

class LoginFragment : InjectableFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel by viewModels<AccountViewModel> { viewModelFactory }
    val loginType = "email"
    /**
     * Lazy because requireContext throws before the fragment is attached; the first read happens
     * in onResume.
     */
    private val sharedPreferences by lazy { requireContext().getSharedPreferences("prefs", Context.MODE_PRIVATE) }
    /**
     * Set by onSignUpFinished and cleared by the next onResume.
     */
    var signUpFinished = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Without a "startDestination" argument, the flow starts at LoginRoutes.loginRoute.
        val arg = arguments?.getString("startDestination") ?: LoginRoutes.loginRoute
        return ComposeView(requireContext()).apply {
            setContent { renderLoginScreen(arg) }
        }
    }

    override fun onResume() {
        // The reset runs before super.onResume, so the stale link values are cleared before
        // anything else resumes.
        if (signUpFinished) {
            signUpFinished = false
            viewModel.isLoading.value = true
            val linkViewModel = viewModel
            // Pushes empty Optionals so neither subject still holds a request or result from
            // before the sign-up.
            linkViewModel.linkRequests.onNext(Optional(null))
            linkViewModel.linkResults.onNext(Optional(null))
            // requireValue expects a project to be set at this point.
            viewModel.uiState.value = LoginViewState(countryOf(viewModel.project.requireValue()))
        }
        super.onResume()
        val projectId = sharedPreferences.getString("project_id", null)
        if (projectId != null) {
            // Only the part before the first "-" is used as the country code, e.g. "ab-123" gives
            // Country.from("ab").
            val data = projectId.split("-")
            val country = Country.from(data.first())
            if (country == Country.NotSupported) {
                showUnsupportedCountry()
            } else {
                onCountrySelected(country)
            }
        } else {
            // With no saved project id, the country comes from countryLookup, and a failed lookup
            // is treated as unsupported.
            subscribeSingle(
                viewModel.countryLookup,
                onSuccess = { country: Country -> onCountrySelected(country) },
                onError = { showUnsupportedCountry() }
            )
        }
    }

    override fun refreshContent() {
        subscribeTo(this, viewModel.linkRequests, ::onLoginResult)
        subscribeTo(this, viewModel.linkResults, ::onLoginError)
    }

    private fun onLoginResult(result: Optional<*>) {
        viewModel.isLoading.value = false
    }

    private fun onLoginError(error: Optional<*>) {
        viewModel.isLoading.value = false
    }

    fun onCountrySelected(country: Country) {
        // copy keeps the rest of the view state and only replaces the selected country.
        viewModel.uiState.value = viewModel.uiState.value.copy(selectedCountry = country)
        val project = viewModel.project.value
        // A null project counts as an empty id, so the switch goes ahead.
        if (project?.id.orEmpty().startsWith(country.code)) {
            return
        }
        country.code
        val mainActivity = activity as? MainActivity
        // The switch happens only when the host activity is a MainActivity.
        mainActivity?.switchCountry(country)
        // The subscription to callbacks starts after a 1000 ms delay, and isLoading is cleared
        // when it emits.
        subscribeTo<Any?>(this, viewModel.callbacks.delaySubscription(1000, TimeUnit.MILLISECONDS)) {
            viewModel.isLoading.value = false
        }
    }

    fun showUnsupportedCountry() {
        val config = Rb.A_2(viewModel.supportConfig, 3).r()
        // Success and error both end loading the same way.
        subscribeSingle<Any?>(
            config,
            { viewModel.isLoading.value = false },
            { viewModel.isLoading.value = false }
        )
    }

    /** The login view model, as the sign-in references reach it. */
    fun accountViewModel(): AccountViewModel = viewModel

    /** Where users get help with a sign-in error: the support e-mail of the remote config. */
    val supportContact: String
        get() = viewModel.microsoftAuthHelper.remoteConfigUtil.configValues.value?.supportEmail.orEmpty()

    fun onSignUpFinished(signUp: SignUpResult) {
        // The flag is set before routing, so the next onResume resets the state; the result
        // travels as its ordinal under "SignUpFinished".
        signUpFinished = true
        mainActivity?.onFragmentRouted(this, bundleOf("SignUpFinished" to signUp.ordinal))
    }
}
