package app.account

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The sign-in errors of the account screens (LoginResultHandler invokes it with each one); the
 * login screen subscribes to hear of them.
 */
class AccountCallbacks(val viewModel: AccountViewModel) : Observable<Throwable>() {
    private val errors = PublishSubject.create<Throwable>()

    operator fun invoke(error: Throwable) = errors.onNext(error)

    override fun subscribeActual(observer: Observer<in Throwable>) = errors.subscribe(observer)
}
