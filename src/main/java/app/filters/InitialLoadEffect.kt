package app.filters

import B0.f0_2
import kotlinx.coroutines.CoroutineScope

class InitialLoadEffect(
    val resumeLabel: () -> Unit,
    val onLoad: f0_2,
) : suspend (CoroutineScope) -> Unit {
    /** The form decompiled launchers build, with the (unused) completion last. */
    @Suppress("UNUSED_PARAMETER")
    constructor(resumeLabel: () -> Unit, onLoad: f0_2, completion: Any?) : this(resumeLabel, onLoad)

    /**
     * resumeLabel always runs before onLoad's call, on every launch of the effect.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        resumeLabel()
        onLoad.a.a()
    }
}
