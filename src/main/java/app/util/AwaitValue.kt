package app.util

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await

/** Suspends until the Single gives its value; a failure is thrown here. */
suspend fun <T : Any> awaitValue(single: Single<T>): T? = single.await()
