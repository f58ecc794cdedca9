/*
 * Ties RxJava subscriptions to the view model's lifetime. Each of subscribe, subscribeSingle and
 * observe subscribes an observer to its source and adds that observer to compositeDisposable.
 * onCleared disposes the container, which cancels every subscription made through these methods.
 * When the caller omits a callback, the shared defaults noOpConsumer, errorHandler and
 * completeAction stand in; errorHandler is built from this view model.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import app.main.DefaultValueSupplier
import app.main.UiEventHandler
import app.ui.screens.MultiActionLambda3
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Observable
import app.compat.Dispatcher
import logging.TaggedService
import observers.CallbackObserver
import observers.LambdaObserver
import io.reactivex.rxjava3.core.Single

open abstract class DisposableViewModel : ViewModel(), TaggedService {
    val tag = javaClass.simpleName
    // errorHandler logs under logTag, the view model's tag.
    override val logTag: String get() = tag
    /**
     * One container for the whole life of the view model; after onCleared has disposed it,
     * anything added to it is disposed at once.
     */
    val compositeDisposable = CompositeDisposable()
    val noOpConsumer = UiEventHandler(23)
    val completeAction = DefaultValueSupplier(10)
    val errorHandler = MultiActionLambda3(this, 11)
    fun subscribe(

        source: Observable<*>,
        onError: (Throwable) -> Any? = errorHandler,
        onNext: (Any?) -> Any? = noOpConsumer
    ) {
        // The observer is subscribed before it is added, so a source that emits synchronously
        // delivers before the container holds it.
        LambdaObserver(Dispatcher(onNext), Dispatcher(onError), CompletionAction(completeAction, 1))
            .also { source.subscribe(it) }
            .also { compositeDisposable.add(it) }
    }

    override fun onCleared() {
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    fun <T : Any> subscribeSingle(
        source: Single<*>,
        onError: (Throwable) -> Any?,
        onSuccess: (T) -> Unit
    ): CallbackObserver {

        return CallbackObserver(Dispatcher(onSuccess), Dispatcher(onError), 1)
            .also { source.subscribe(it) }
            .also { compositeDisposable.add(it) }
    }

    /** Hands each item of [source] to [onNext] while the view model lives; errors go to [onError], else to errorHandler. */
    fun <T : Any> observe(source: Observable<T>, onError: ((Throwable) -> Unit)? = null, onNext: (T) -> Unit) {
        // onError returns Unit, which is never null, so errorHandler runs only when no onError was
        // passed.
        compositeDisposable.add(source.subscribe({ onNext(it) }, { onError?.invoke(it) ?: errorHandler(it) }))
    }

    /** LoginViewModel's name for [observe]: without [onError], errors go to errorHandler. */
    fun <T : Any> subscribeUntilCleared(source: Observable<T>, onError: ((Throwable) -> Unit)? = null, onNext: (T) -> Unit) =
        observe(source, onError, onNext)
}
