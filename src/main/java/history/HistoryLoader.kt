package history

import app.auth.viewmodel.HistoryConsentController
import app.auth.viewmodel.ProfileViewModel
import kotlinx.coroutines.flow.first

/** Loads the user's stored history consent into the consent state the profile screens show. */
suspend fun loadHistory(viewModel: ProfileViewModel, controller: HistoryConsentController) {
    val profile = viewModel.profileSource.profile.first()
    viewModel.historyConsent.p(profile.historyConsent)
}
