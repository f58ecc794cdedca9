package app.groups.ui

import kotlinx.coroutines.CoroutineScope

/**
 * LoadingToggleTask as the coroutine that LaunchingAction's first mode launches (its values in the launcher's order; the
 * last is the continuation the decompiled constructor takes, unused here).
 */
class LoadingToggleTask(
    private val task: Function2<*, *, *>,
    private val onDone: Function0<*>,
    private val failed: D0.a0_2,
    private val busy: D0.a0_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        LoadingToggleTask(task as suspend (Boolean) -> Unit, { onDone() }, failed, busy)
}

/**
 * LaunchingAction's second mode: the same toggle task over the same values, run with false (the first mode's
 * LoadingToggleTask runs it with true); a failure sets [failed] and keeps [onDone] from running, [busy] ends false.
 */
class ColorKeyProvider(
    private val task: Function2<*, *, *>,
    private val onDone: Function0<*>,
    private val failed: D0.a0_2,
    private val busy: D0.a0_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        LoadingToggleTask(task as suspend (Boolean) -> Unit, { onDone() }, failed, busy, false)
}
