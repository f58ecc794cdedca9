/*
 * Gives view models one way to subscribe to RxJava Completable, Observable and Single sources with
 * default callbacks. Each helper subscribes with the given or default callbacks, passes the
 * resulting Disposable and the shared CompositeDisposable to h.c.d0.a.a, and returns that
 * Disposable. The receiver forms forward to these helpers, and the override of d() disposes the
 * composite before handing on to the superclass.
 */
package com.dorbelia.core

import com.dorbelia.core.utils.AppLogger
import d.o.w
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel: w() {
    /**
     * Runtime simple name of the concrete subclass, used as the log tag so each view model logs
     * under its own name.
     */
    val className = this::class.java.simpleName
    val disposables = CompositeDisposable()
    /**
     * The stub ignores its argument, so the unchecked casts to (T) -> Unit below let it serve as
     * the default onNext or onSuccess for any T.
     */
    private val onNextStub: (Any) -> Unit = {}
    private val onCompleteStub: () -> Unit = {}
    /**
     * Default error callback for every helper: prints the stack trace, then logs the message, or
     * an empty string when the throwable has none.
     */
    val defaultOnError: (Throwable) -> Unit = { e ->
        e.printStackTrace()
        AppLogger.error(className, e.message ?: "")
    }

    /** Logs an error the view model's own subscriptions handle. */
    fun onErrorHandler(e: Throwable) = defaultOnError(e)

    /** Logs that an action changed the user's data (a loan or reservation made or removed). */
    fun onDataChanged() = AppLogger.log(className, "data changed")

    /** Logs that a sign-in the view model made succeeded. */
    fun handleSuccess() = AppLogger.log(className, "success")

    /**
     * The composite is disposed only if it is not already disposed, and this happens before
     * super.d() runs.
     */
    override fun d() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.d()
    }

    fun subscribeCompletable(sub: Completable, onError: ((Throwable) -> Unit) = defaultOnError, onComplete: (() -> Unit) = onCompleteStub): Disposable {
        val d = sub.subscribe(
            onComplete,
            onError
        )

        h.c.d0.a.a(d, disposables)
        return d
    }

    fun <T> subscribeObservable(sub: Observable<T>, onError: ((Throwable) -> Unit) = defaultOnError, onComplete: (() -> Unit) = onCompleteStub, onNext: ((T) -> Unit) = onNextStub as (T) -> Unit): Disposable {
        val d = sub.subscribe(
            onNext,
            onError,
            onComplete
        )

        h.c.d0.a.a(d, disposables)
        return d
    }

    fun <T> subscribeSingle(sub: Single<T>, onError: ((Throwable) -> Unit) = defaultOnError, onSuccess: ((T) -> Unit) = onNextStub as (T) -> Unit): Disposable {
        val d = sub.subscribe(
            onSuccess,
            onError
        )

        h.c.d0.a.a(d, disposables)
        return d
    }

    /** The receiver form of [subscribeObservable]. */
    @JvmName("subscribeReceiverObservable")
    fun <T> Observable<T>.subscribeObservable(onError: ((Throwable) -> Unit) = defaultOnError, onComplete: (() -> Unit) = onCompleteStub, onNext: ((T) -> Unit) = onNextStub as (T) -> Unit): Disposable =
        this@BaseViewModel.subscribeObservable(this, onError, onComplete, onNext)

    /** The receiver form of [subscribeSingle]. */
    @JvmName("subscribeReceiverSingle")
    fun <T> Single<T>.subscribeSingle(onError: ((Throwable) -> Unit) = defaultOnError, onSuccess: ((T) -> Unit) = onNextStub as (T) -> Unit): Disposable =
        this@BaseViewModel.subscribeSingle(this, onError, onSuccess)
}
