package com.dorbelia.core

import com.dorbelia.core.utils.AppLogger
import d.o.w
import h.c.k
import h.c.q
import h.c.w.a
import h.c.w.b

/**
 * Subscriptions made through the helpers below are all passed to disposables, so they share one
 * lifetime with this view model.
 */
abstract class BaseViewModel: w() {
    val className = this::class.java.simpleName
    val disposables = a()
    /**
     * No-op defaults let callers pass only the callbacks they care about.
     */
    private val onNextStub: (Any) -> Unit = {}
    private val onCompleteStub: () -> Unit = {}
    val defaultOnError: (Throwable) -> Unit = { e ->
        e.printStackTrace()
        AppLogger.error(className, e.message ?: "")
    }

    override fun d() {
        if (!disposables.e()) {
            disposables.h()
        }
        super.d()
    }

    fun subscribeCompletable(sub: h.c.a, onError: ((Throwable) -> Unit) = defaultOnError, onComplete: (() -> Unit) = onCompleteStub): b {
        val d = sub.e(
            onComplete,
            onError
        )

        h.c.d0.a.a(d, disposables)
        return d
    }

    /**
     * The stub ignores its argument, so the unchecked cast fits any T.
     */
    fun <T> subscribeObservable(sub: k<T>, onError: ((Throwable) -> Unit) = defaultOnError, onComplete: (() -> Unit) = onCompleteStub, onNext: ((T) -> Unit) = onNextStub as (T) -> Unit): b {
        val d = sub.X(
            onNext,
            onError,
            onComplete
        )

        h.c.d0.a.a(d, disposables)
        return d
    }

    fun <T> subscribeSingle(sub: q<T>, onError: ((Throwable) -> Unit) = defaultOnError, onSuccess: ((T) -> Unit) = onNextStub as (T) -> Unit): b {
        val d = sub.j(
            onSuccess,
            onError
        )

        h.c.d0.a.a(d, disposables)
        return d
    }
}
