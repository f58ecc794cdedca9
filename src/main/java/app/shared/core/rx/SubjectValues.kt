package app.shared.core.rx

import io.reactivex.subjects.BehaviorSubject

/** The value this subject holds now; it must have one (a subject made with a default). */
fun <T : Any> BehaviorSubject<T>.currentValue(): T = value!!
