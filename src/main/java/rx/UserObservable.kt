package rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * The user stream as MainActivity.onResume observes it: a repeated value is passed on once, so
 * the navigation callbacks run only when the user changes. Kinds 3 and 2 are the two
 * subscriptions (user and profile gate); both pass the values on alike.
 */
class UserObservable<T : Any>(private val source: Observable<T>, private val kind: Int) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        source.distinctUntilChanged().subscribe(observer)
    }
}
