package app.profile.screens

import app.auth.viewmodel.ProfileViewModel
import app.ui.state.TextInputState
import kotlinx.coroutines.CoroutineScope

/** The profile form was saved: [onDone] runs and the form's input field [query] is emptied. */
class ProfileSaveCoroutine(
    private val viewModel: ProfileViewModel,
    private val onDone: () -> Unit,
    private val query: TextInputState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onDone()
        query.value = ""
    }
}
