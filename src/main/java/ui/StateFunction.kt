package ui

/** A callback over a state holder; [kind] picks what it does (21: BridaNo's dialog dismiss hides the dialog). */
class StateFunction(private val state: D0.a0_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            21 -> state.value = false
        }
    }
}
