package com.dorbelia.core.extensions

import io.reactivex.rxjava3.core.BackpressureStrategy

/** This RxJava 3 stream as the RxJava 2 Observable that the older generation's screens subscribe to. */
fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.toV2(): io.reactivex.Observable<T> =
    io.reactivex.Observable.fromPublisher(toFlowable(BackpressureStrategy.LATEST))
