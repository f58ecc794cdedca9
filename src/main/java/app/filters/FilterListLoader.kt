/*
 * Awaits a Play services Task inside produceState and publishes the resulting list as the state
 * value.
 */
package app.filters

import androidx.compose.runtime.ProduceStateScope
import app.dorbelia.prefs.AppLogger
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

class FilterListLoader<T>(
    val loader: Task<List<T>>,
    val onError: () -> Unit,
) : suspend (ProduceStateScope<List<T>>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<List<T>>) {
        // A failed load is logged, reported and replaced by an empty list.
        val list = try {
            // A null result fails the !! check and is handled like any other failure.
            loader.await()!!
        } catch (ex: CancellationException) {
            // Rethrown first so cancellation stops the load instead of being logged as a failure.
            throw ex
        } catch (ex: Exception) {
            AppLogger.logThrowable("SearchFilterContent", ex)
            onError()
            emptyList()
        }
        scope.value = list
    }
}
