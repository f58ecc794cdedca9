package app.account

import com.dorbelia.core.models.LibraryCardInputs
import com.dorbelia.core.models.User
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.rx3.await

/**
 * The sign-in errors of the account screens (LoginResultHandler invokes it with each one), which
 * the login screen subscribes to, and the custom-token sign-in the login screens call.
 */
class AccountCallbacks(val viewModel: AccountViewModel) : Observable<Throwable>() {
    private val errors = PublishSubject.create<Throwable>()

    operator fun invoke(error: Throwable) = errors.onNext(error)

    /** Signs in with a custom token the backend minted; the signed-in user, or the sign-in's error. */
    suspend fun signInWithCustomToken(customToken: String, isNewUser: Boolean): User =
        viewModel.authService.signInWithCustomToken(customToken, isNewUser).await()

    /** The libraries that issued the card [inputs] names (LibraryCards-search_libraries). */
    suspend fun searchLibraries(inputs: LibraryCardInputs) = viewModel.libraryCardRepository.searchAffiliations(inputs)

    override fun subscribeActual(observer: Observer<in Throwable>) = errors.subscribe(observer)
}
