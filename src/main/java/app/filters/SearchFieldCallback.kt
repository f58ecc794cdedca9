/*
 * Sends visibility updates to setExpanded from two kinds of callback argument. The public
 * constructor that takes visibility first builds mode 0. Mode 0 casts the argument to u_2 and
 * passes false when its a() is false; otherwise it passes whether the query text is non-empty. The
 * constructor that takes the query first builds mode 1. Mode 1 stores the given string and expands
 * only for non-empty text, so an empty string passes false.
 */
package app.filters

import V0.u_2
import D0.a0_2
import app.ui.state.TextInputState

class SearchFieldCallback private constructor(
    val mode: Int,
    val queryState: TextInputState,
    val visibilityState: a0_2,
) : (Any?) -> Unit {

    constructor(visibilityState: a0_2, queryState: TextInputState) : this(0, queryState, visibilityState)

    constructor(queryState: TextInputState, visibilityState: a0_2) : this(1, queryState, visibilityState)

    override fun invoke(query: Any?) {
        when (mode) {
            0 -> {
                val focusState = query as u_2
                if (!focusState.a()) {
                    setExpanded(visibilityState, false)
                } else if (focusState.a()) {
                    setExpanded(visibilityState, focusState.a() && queryState.text.value.length > 0)
                }
            }
            else -> {
                val text = query as String
                queryState.setValue(text)
                setExpanded(visibilityState, text.length > 0)
            }
        }
    }
}
