package com.dorbelia.library.profile.settings

import com.dorbelia.core.models.AuthProvider
import kotlinx.coroutines.rx3.await

/** Signs in with a Google ID token from One Tap; a failed sign-in gives [LoginResult.Failed]. */
suspend fun SettingsFragment.processGoogleIdToken(idToken: String): LoginResult =
    try {
        LoginResult.OnboardedUser(viewModel.signIn(AuthProvider.Google, idToken).await())
    } catch (e: Exception) {
        logv("Google sign-in failed: ${e.message}")
        LoginResult.Failed
    }
