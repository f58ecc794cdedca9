package com.dorbelia.core.extensions

import io.reactivex.subjects.BehaviorSubject

/** The subject's current value; throws while it has none. */
fun <T : Any> BehaviorSubject<T>.requireValue(): T = value ?: throw IllegalStateException("The subject has no value yet")
