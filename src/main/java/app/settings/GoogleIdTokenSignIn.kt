/*
 * Uses a Google ID token to sign in through the settings view model's Firebase auth service, then
 * combines that flow with a UserStatsLoader. The provider comes from LoginProvider.Google, so the
 * Google branch is the expected path.
 */
package app.settings

import app.account.LoginProvider
import app.auth.viewmodel.UserStatsLoader
import app.core.SignInSuspendBlock
import com.dorbelia.core.models.AuthProvider
import com.dorbelia.library.profile.settings.SettingsFragment

class GoogleIdTokenSignIn(
    val fragment: SettingsFragment,
    val idToken: String
) {
    suspend fun invoke() {
        val settingsViewModel = fragment.getViewModel()
        val provider = AuthProvider.from(LoginProvider.Google.value)
        val firebaseAuth = settingsViewModel.firebaseAuthService
        // Only AuthProvider.Google builds a request from the token; other providers get a fallback
        // built with false.
        val signInFlow = when (provider) {
            AuthProvider.Google -> {
                val request = p9.k_2(idToken, null)
                Sb.d_2(SignInSuspendBlock(firebaseAuth, request, provider, 10), 0)
            }
            else -> Hb.m_2.a(false)
        }

        val fetchUserStats = UserStatsLoader(settingsViewModel, 1)
        // The cast throws unless the combined call yields a Boolean.
        val signedIn = Nc.d_2.w(Sb.f_2(signInFlow, fetchUserStats, 0)) as Boolean
        val tag = fragment.tag
    }
}
