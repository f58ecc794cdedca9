package app.login.ui

import android.content.Context
import app.auth.viewmodel.ProfileViewModel
import app.core.findActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Starts account linking from the activity hosting [context], if there is one.
 */
internal fun accountLinkBlock(
    context: Context,
    viewModel: ProfileViewModel
): suspend CoroutineScope.() -> Unit = {
    val activity = context.findActivity()
    if (activity != null) {
        // When no activity is found, the block finishes without starting linking.
        viewModel.startAccountLink(activity)
    }
}
