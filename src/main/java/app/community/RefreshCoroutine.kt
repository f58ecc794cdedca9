package app.community

import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(
    private val refreshSource: B0.h2_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The refresh runs in the calling coroutine. The receiver scope is not used.
        refreshSource.f()
    }
}
