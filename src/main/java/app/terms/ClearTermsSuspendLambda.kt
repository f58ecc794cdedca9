package app.terms

import B0.h2_2

/**
 * Wraps one suspend call so a click handler can launch it.
 */
class ClearTermsSuspendLambda(
    private val sheetState: h2_2
) { suspend operator fun invoke() { sheetState.d() } }
