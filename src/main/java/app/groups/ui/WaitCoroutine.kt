/*
 * Does nothing but call b() on store.a.
 */
package app.groups.ui

suspend fun WaitCoroutine(store: B0.f0_2): Unit {
    val source = store.a
    source.b()
}
