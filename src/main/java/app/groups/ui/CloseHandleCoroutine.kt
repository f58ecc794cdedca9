/*
 * Calls a() on the resource when one is given, then always calls a() on the store's a field.
 */
package app.groups.ui

import kotlinx.coroutines.CoroutineScope

class CloseHandleCoroutine(
    val resource: app.ui.core.H0_2?,
    val store: B0.f0_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val resource = this.resource
        if (resource != null) {
            (resource as q1.f0_2).a()
        }
        store.a.a()
    }
}
