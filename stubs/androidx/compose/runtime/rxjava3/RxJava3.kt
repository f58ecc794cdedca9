// Stand-in for runtime-rxjava3: subscribeAsState subscribes while composed and holds the latest value in a state.
package androidx.compose.runtime.rxjava3

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

private fun <T> subscribed(source: Any, initial: T, subscribe: ((T) -> Unit) -> Disposable): State<T> {
    val state = remember { mutableStateOf(initial) }
    DisposableEffect(source) {
        val disposable = subscribe { state.value = it }
        onDispose { disposable.dispose() }
    }
    return state
}

fun <R, T : R & Any> Observable<T>.subscribeAsState(initial: R): State<R> = subscribed(this, initial) { set -> subscribe { set(it) } }
fun <R, T : R & Any> Flowable<T>.subscribeAsState(initial: R): State<R> = subscribed(this, initial) { set -> subscribe { set(it) } }
fun <R, T : R & Any> Single<T>.subscribeAsState(initial: R): State<R> = subscribed(this, initial) { set -> subscribe { v -> set(v) } }
fun <R, T : R & Any> Maybe<T>.subscribeAsState(initial: R): State<R> = subscribed(this, initial) { set -> subscribe { v -> set(v) } }
