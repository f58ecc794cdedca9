package app.filters

import B0.f0_2
import kotlinx.coroutines.CoroutineScope

class InitialLoadEffect(
    val resumeLabel: () -> Unit,
    val onLoad: f0_2,
) : suspend (CoroutineScope) -> Unit {
    /**
     * resumeLabel always runs before onLoad's call, on every launch of the effect.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        resumeLabel()
        onLoad.a.a()
    }
}
