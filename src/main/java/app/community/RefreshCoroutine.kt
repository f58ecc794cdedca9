package app.community

import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(
    private val refreshSource: B0.h2_2,
) : suspend (CoroutineScope) -> Unit {
    /** The form AvatarStateAction builds: with the (unused) continuation of a launched block. */
    constructor(refreshSource: B0.h2_2, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(refreshSource)


    override suspend fun invoke(scope: CoroutineScope) {
        // The refresh runs in the calling coroutine. The receiver scope is not used.
        refreshSource.f()
    }
}
