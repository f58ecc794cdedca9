package A5

import app.ui.state.ErrorState

/** The saved state's first value (FilteredBookList): the filter selection of [filterState] when the list was made. */
class StateFactoryLambda(private val filterState: ErrorState, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = D0.d_2.O(filterState.state.value, null)
}
