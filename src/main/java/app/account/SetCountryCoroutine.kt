/*
 * Applies a chosen country, then marks terms accepted in the login UI state; if loading throws, an
 * error message is stored instead and terms stay unaccepted.
 */
package app.account

import com.dorbelia.core.models.Country
import com.dorbelia.library.MainActivity
import com.dorbelia.library.login.LoginFragment

internal class SetCountryCoroutine(private val fragment: LoginFragment, private val country: Country) {
    suspend fun run() {
        try {
            (fragment.activity as? MainActivity)?.loadCountry(country, false)
            // Still reached when the activity is not a MainActivity and no country was loaded.
            fragment.viewModel.uiState.value = fragment.viewModel.uiState.value.copy(acceptedTerms = true)
        } catch (e: Exception) {
            val msg = fragment.getString(com.dorbelia.library.R.string.sign_in_error, e.message.toString())
            fragment.viewModel.uiState.value = fragment.viewModel.uiState.value.copy(anonymousUserSignInErrorMessage = msg)

        }
    }
}
