/*
 * Exposes one suspending method that calls b on the store's a.
 */
package bookshelf.ui

private class StoreWarmup(
    private val store: B0.f0_2,
) {
    suspend fun warm() {
        store.a.b()
    }
}
