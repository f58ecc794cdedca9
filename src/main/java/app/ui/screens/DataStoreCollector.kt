/*
 * Suspending callable that calls store.a.a() and ignores its scope.
 */
package app.ui.screens

import kotlinx.coroutines.CoroutineScope

class DataStoreCollector(val store: B0.f0_2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        store.a.a()
    }
}
