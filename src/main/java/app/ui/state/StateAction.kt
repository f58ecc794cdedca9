package app.ui.state

/** Flips the Boolean in [state] (unset counts as false); [kind] 13 is the group item's toggle. */
class StateAction(private val state: D0.a0_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = state.value != true
    }
}
