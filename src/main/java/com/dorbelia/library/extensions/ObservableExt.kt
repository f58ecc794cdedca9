/*
 * Bridges RxJava observables to app types: one helper mirrors text emissions into a Variable, the
 * other turns a stream of Outcome values into a stream of plain values.
 */
package com.dorbelia.library.extensions

import app.core.common.util.AppLogger
import app.core.common.util.Outcome
import app.core.common.util.onFailure
import com.dorbelia.library.models.Variable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Each emission overwrites variable.value; the caller owns the returned Disposable and must
 * dispose it to stop the updates.
 */
fun Observable<CharSequence>.bindTo(variable: Variable<String>) : Disposable {
    return this.subscribe {
        variable.value = it.toString()
    }
}

// Logs and drops failed outcomes, emitting only the values of successful ones.
fun <T : Any> Observable<Outcome<T, Exception>>.unwrap() : Observable<T> {
    return this
            .filter filter@{
                // Stays true unless onFailure runs its callback, so the map below only sees
                // successful outcomes.
                var success : Boolean = true
                it.onFailure { e: Exception ->
                    success = false
                    AppLogger.log("ObservableExt", e.message ?: "")
                }
                return@filter success
            }
            .map { it.get() }
}
