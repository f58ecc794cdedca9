package app.history

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/** Switches to the stream that mapper makes of each item (the latest item's stream only). */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Observable<T>.mapWith(mapper: Function<in T, *>): Hb.e_2<Any> =
    Hb.e_2(switchMap { mapper.apply(it) as ObservableSource<Any> })
