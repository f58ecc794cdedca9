package app.login.ui

import android.content.Context
import app.auth.viewmodel.ProfileViewModel
import app.auth2.AuthorizationResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the authorization response to the view model for linking.
 */
internal fun linkProviderBlock(
    viewModel: ProfileViewModel,
    response: AuthorizationResponse,
    context: Context
): suspend CoroutineScope.() -> Unit = {
    viewModel.linkProvider(response, context)
}
