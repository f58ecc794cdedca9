package common

import D0.a0_2

/** A state setter handed to a screen; [kind] 16: [state] takes the value given (the book list's state change), 28 likewise (the reading aid speed slider's value), and 6 (the shelf dialog's picked value). */
class StateUpdateLambda(private val state: a0_2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            6, 16, 28 -> state.value = value
        }
    }
}
