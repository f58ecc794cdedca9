/*
 * Same steps as the refresh body: it calls a() on the store's source once and leaves the scope
 * unused.
 */
package app.groups.ui

import kotlinx.coroutines.CoroutineScope

class ReloadStatsCoroutine(
    private val store: B0.f0_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = store.a
        source.a()
    }
}
