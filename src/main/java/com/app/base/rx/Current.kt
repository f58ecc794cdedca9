package com.app.base.rx

import io.reactivex.subjects.BehaviorSubject

/** The subject's latest value (its callers' subjects all start with a default). */
val <T : Any> BehaviorSubject<T>.current: T get() = value!!
