/*
 * Calls a() on a non-null resource, then always a() on store.a.
 */
package app.groups.ui

suspend fun DisposeSessionCoroutine(
    resource: app.ui.core.H0_2?,
    store: B0.f0_2,
): Unit {
    if (resource != null) {
        (resource as q1.f0_2).a()
    }
    val source = store.a
    source.a()
}
