package app.terms

import B0.h2_2

/**
 * Wraps one suspend call so a click handler can launch it.
 */
class ClearTermsSuspendLambda(
    private val sheetState: h2_2
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit { suspend operator fun invoke() { sheetState.d() }

    /** app.ui.screens.LaunchTaskAction's default kind's form: the sheet state and a completion, launched in a scope. */
    @Suppress("UNUSED_PARAMETER")
    constructor(sheetState: h2_2, completion: Any?) : this(sheetState)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
}
