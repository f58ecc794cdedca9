/*
 * Calls b() on the store's a field; the scope is unused.
 */
package app.groups.ui

import kotlinx.coroutines.CoroutineScope

class DataRefreshCoroutine(val store: B0.f0_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        store.a.b()
    }
}
