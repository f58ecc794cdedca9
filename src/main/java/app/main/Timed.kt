package app.main

import java.util.concurrent.TimeUnit

/** A value with the time since the previous one (RxJava's timeInterval item, read as properties). */
class Timed<T : Any>(val value: T, val duration: Long, val unit: TimeUnit) {
    constructor(timed: io.reactivex.rxjava3.schedulers.Timed<T>) : this(timed.value(), timed.time(), timed.unit())
}
