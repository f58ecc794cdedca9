package app.base

import androidx.lifecycle.ViewModel
import app.dorbelia.prefs.AppLogger
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * A view model whose stream subscriptions (observe) last until it is cleared; it logs under TAG,
 * its class name.
 */
abstract class BaseViewModel : ViewModel() {
    val TAG: String = javaClass.simpleName
    private val disposables = CompositeDisposable()
    /** The subscriptions that end when the view model is cleared. */
    val compositeDisposable: CompositeDisposable get() = disposables

    /** Hands each item of [source] to [onNext] while the view model lives; an error is logged. */
    fun <T : Any> observe(source: Observable<T>, onNext: (T) -> Unit) {
        disposables.add(source.subscribe({ onNext(it) }, { AppLogger.logError(TAG, it) }))
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
