package app.login

import runtime.StateValue

/** Clears a screen state: kind 2 (the search field's clear handler) sets [state] back to null. */
class ClearStateAction(private val state: StateValue, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any {
        if (kind == 2) state.value = null
        return Unit
    }
}
