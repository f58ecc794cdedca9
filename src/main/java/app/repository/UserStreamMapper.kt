package app.repository

import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.User
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/**
 * The paper-book checkouts of whoever is signed in: the 50 most recently opened ones of the user,
 * or an empty list while nobody is signed in.
 */
class UserStreamMapper(private val repository: EvmeRiaCheckoutRepository) : Function<Optional<User>, ObservableSource<out Any>> {
    override fun apply(user: Optional<User>): ObservableSource<out Any> {
        val signedIn = user.value ?: return Observable.just(emptyList<Any>())
        return repository.queryRecentCheckouts(signedIn.uid, false)
    }
}
