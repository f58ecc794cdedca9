package actions

import androidx.compose.runtime.MutableState

/**
 * A remembered click that sets a flag [state]: kinds 5 (the reader toolbar's settings popover) and
 * 12 (the sign-up header's country button) show it, kinds 6, 10, 11, 13 and 14 (their dismiss and
 * hide actions) hide it; kind 15 (the Home my-list options sheet's dismiss) clears it to null.
 */
class StateAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = when (kind) {
            5, 12 -> true
            6, 10, 11, 13, 14 -> false
            15 -> null
            else -> throw IllegalArgumentException("StateAction kind $kind")
        }
        return Unit
    }
}
