package app.util

import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.SingleSource
import kotlinx.coroutines.rx3.await as awaitSingle
import kotlinx.coroutines.tasks.await as awaitTask

/** Suspends until the task completes and gives its result; a failure is thrown here. */
suspend fun <T> Task<T>.await(): T = awaitTask()

/** Suspends until the Single gives its value; a failure is thrown here. */
suspend fun <T : Any> SingleSource<T>.await(): T = awaitSingle()
