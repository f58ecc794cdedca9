package app.util

import app.account.LoginProvider
import app.auth.AuthService
import app.repository.AccountRepository
import io.reactivex.rxjava3.core.Observable

/**
 * The providers the signed-in user logs in with: the sign-in providers linked to the account, then
 * the third-party ones (Feide, UNI-Login, Skolon) the profile has logged in through.
 */
class LoginProvidersHelpers(authService: AuthService, accountRepository: AccountRepository) {
    val loginProviders: Observable<List<LoginProvider>> =
        Observable.combineLatest(authService.userState, accountRepository.profileSubject) { user, profile ->
            val linked = user.value?.providerData.orEmpty().mapNotNull { LoginProvider.fromValue(it.provider.value) }
            val thirdParty = profile.value?.lastProviderLogin?.keys.orEmpty().mapNotNull { LoginProvider.fromValue(it.id) }
            (linked + thirdParty).distinct()
        }

    /** The providers (loginProviders), under the profile screen's name. */
    val list: Observable<List<LoginProvider>> get() = loginProviders
}
