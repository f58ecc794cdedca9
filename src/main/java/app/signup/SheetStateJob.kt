package app.signup

import androidx.compose.runtime.MutableState
import app.ui.state.ContextRef
import kotlinx.coroutines.CoroutineScope

/**
 * The sheet's closing job (LaunchableAction's third kind): the sheet ([sheetState]) hides, then what it showed
 * ([content]) is cleared.
 */
class SheetStateJob(
    private val sheetState: ContextRef,
    private val content: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        content.value = null
    }
}
