package app.login

import app.ui.state.ContextRef
import kotlinx.coroutines.CoroutineScope

/** An option that a sheet opens with (StateFlowCollector keeps the one picked before it shows the sheet). */
interface SheetOption

/** Shows the sheet ([sheetState]) once its option is set (StateFlowCollector). */
class OptionSheetJob(
    private val sheetState: ContextRef,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.show()
}
