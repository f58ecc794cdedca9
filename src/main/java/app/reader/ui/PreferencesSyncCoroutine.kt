package app.reader.ui

import kotlinx.coroutines.CoroutineScope

class PreferencesSyncCoroutine(
    val b: p0.v_2
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Always passes 1 and 0, whatever the scope.
        b.f(1, 0)
    }
}
