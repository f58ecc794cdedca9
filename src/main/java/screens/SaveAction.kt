package screens

import kotlinx.coroutines.CoroutineScope
import input.TextState
import kotlinx.coroutines.launch
import material.SheetController
import runtime.MutableHolder

/**
 * The settings form's save: the two fields' texts go into [firstState] and [secondState], then
 * [sheet] hides in [scope] and [shownState] (the sheet's shown flag) is cleared.
 */
class SaveAction(
    private val firstState: MutableHolder?,
    private val scope: CoroutineScope?,
    private val firstField: TextState?,
    private val secondField: TextState?,
    private val secondState: MutableHolder?,
    private val sheet: SheetController?,
    private val shownState: MutableHolder?,
) : () -> Any? {
    override fun invoke(): Any? {
        firstState?.value = firstField?.text?.toString()
        secondState?.value = secondField?.text?.toString()
        scope?.launch {
            sheet?.hide()
            shownState?.value = false
        }
        return Unit
    }
}
