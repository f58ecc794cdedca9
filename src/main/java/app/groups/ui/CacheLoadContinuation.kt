/*
 * Wraps one suspending call on the store passed at construction.
 */
package app.groups.ui

class CacheLoadContinuation(private val store: B0.f0_2) {

    suspend fun run() {
        store.a.b()
    }
}
