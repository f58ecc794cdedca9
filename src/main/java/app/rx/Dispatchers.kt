package app.rx

import io.reactivex.rxjava3.core.Observable

/** The stream on the repositories' schedulers: subscribed on io, delivered on the main thread (RxUtils.applySchedulers). */
fun <T : Any> Observable<T>.dispatcherOf(): Hb.e_2<T> = RxUtils.applySchedulers(this)
