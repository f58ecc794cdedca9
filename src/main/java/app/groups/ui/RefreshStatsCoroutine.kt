/*
 * Suspending body that calls a() on the store's source once and ignores the given scope.
 */
package app.groups.ui

import kotlinx.coroutines.CoroutineScope

class RefreshStatsCoroutine(
    private val store: B0.f0_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = store.a
        source.a()
    }
}
