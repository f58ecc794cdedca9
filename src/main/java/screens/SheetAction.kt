package screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import material.SheetController

/** Closes [sheet] (kind 10, the filter search bar's close) in [scope]. */
class SheetAction(private val kind: Int, private val sheet: SheetController?, private val scope: CoroutineScope?) : () -> Any? {
    override fun invoke(): Any? {
        require(kind == 10) { "SheetAction kind $kind" }
        scope?.launch { sheet?.hide() }
        return Unit
    }
}
