package toggles

import runtime.MutableHolder

/** Flips the Boolean in [state] (kind 9: the stats screen's info text, shown or hidden). */
class ToggleAction(private val state: MutableHolder?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        require(kind == 9) { "ToggleAction kind $kind" }
        if (state != null) state.value = !(state.value as Boolean)
        return Unit
    }
}
