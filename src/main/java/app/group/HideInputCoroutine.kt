package app.group

import app.ui.core.H0_2
import B0.h2_2
import kotlinx.coroutines.CoroutineScope

/** Hides the keyboard, then the sheet. */
class HideInputCoroutine(
    private val keyboard: H0_2?,
    private val sheet: h2_2,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        keyboard?.hide()
        sheet.hide()
    }
}
