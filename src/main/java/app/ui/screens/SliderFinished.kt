package app.ui.screens

/** When a slider is let go, hands the value it settled on ([state]'s) to [onFinished]; kind 4 is the speed slider. */
class SliderFinished(private val kind: Int, private val state: D0.a0_2, private val onFinished: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        onFinished(state.value)
    }
}
