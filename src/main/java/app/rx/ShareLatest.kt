package app.rx

import io.reactivex.rxjava3.core.Observable

/** One subscription to source shared by every subscriber, each getting the latest value at once. */
fun <T : Any> shareLatest(source: Observable<T>): Observable<T> = source.replay(1).refCount()
