package avatarbuilder

import androidx.lifecycle.ViewModel
import app.repository.AccountRepository
import app.repository.AuthStateHolder

/**
 * The avatar builder's view model, held by AvatarBuilderFragment and built by the graph
 * (ContextualProvider) over the avatar store and the signed-in profile whose avatar it edits.
 */
class AvatarBuilderViewModel(
    val avatarRepository: AuthStateHolder,
    val profileRepository: AccountRepository
) : ViewModel()
