package app.ui.callbacks

/** A value callback that puts the value into [state] ([kind] names the caller's site). */
class StateValueSetter(private val state: D0.a0_2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
