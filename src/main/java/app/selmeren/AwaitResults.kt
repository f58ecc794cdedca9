package app.selmeren

import app.util.await
import io.reactivex.rxjava3.core.Single

/** Suspends until the card load [results] gives its value; a failure is thrown here (LoadCardsFlow). */
@Suppress("UNCHECKED_CAST")
suspend fun awaitResults(results: Single<*>): Any = (results as io.reactivex.rxjava3.core.Single<Any>).await()
