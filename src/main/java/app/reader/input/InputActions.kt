package app.reader.input

/** The search field's trailing button (kind 18): empties the query in [state]. */
class InputActions(private val state: D0.a0_2, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        state.value = ""
        return Unit
    }
}
