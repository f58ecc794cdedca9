package events

import androidx.lifecycle.ViewModel
import app.auth.AuthService
import app.repository.AccountRepository
import app.repository.RepoFunctions
import app.repository.SearchConfigRepository
import com.dorbelia.core.models.Profile
import com.dorbelia.core.models.TermsConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow

/**
 * The terms screen's view model: the terms to accept (from the remote config's "terms"), the
 * user's profile, whose acceptedTerms ends the screen, and the repository that records the
 * acceptance. terms.EventLogger is the one the graph makes.
 */
open class EventLogger(
    val accountRepository: AccountRepository,
    val authService: AuthService,
    val configRepository: SearchConfigRepository,
) : ViewModel() {
    val termsConfig: Flow<TermsConfig> =
        configRepository.config.map { RepoFunctions.TERMS_CONFIG.apply_2(it) as TermsConfig }.asFlow()

    /** The signed-in user's profile, once built. */
    val profile: Flow<Profile> =
        accountRepository.profileSubject.filter { it.value is Profile }.map { it.value as Profile }.asFlow()
}
