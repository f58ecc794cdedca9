package app.reader

import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Publishes [value] to the subject's observers (the reader's state subjects). */
fun <T : Any> BehaviorSubject<T>.post(value: T) = onNext(value)
