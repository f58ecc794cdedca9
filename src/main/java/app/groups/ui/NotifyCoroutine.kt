/*
 * Invokes the callback with true first, then calls a() on the store's a field.
 */
package app.groups.ui

import kotlinx.coroutines.CoroutineScope

class NotifyCoroutine(
    val callback: (Boolean) -> Unit,
    val store: B0.f0_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        callback.invoke(true)
        store.a.a()
    }
}
