/*
 * Sets loading to true before calling a() on store.a.
 */
package app.groups.ui

suspend fun ResetLoadingCoroutine(
    onLoadingChanged: (Boolean) -> Unit,
    store: B0.f0_2,
): Unit {
    onLoadingChanged(true)
    val source = store.a
    source.a()
}
