/*
 * Suspends on request using a SliderPressHandler built from enabled, threshold and both states,
 * plus an A4.W_2 wrapping source, callbacks and colors.
 */
package app.ui.state

class SliderAnimator(
	private val enabled: Boolean,
	private val threshold: Float,
	private val startState: D0.d0_2,
	private val endState: D0.d0_2,
	private val source: Lc.e_2,
	private val callbacks: SliderCallbacks,
	private val colors: D0.a0_2,
) {
	suspend operator fun invoke(request: j1.A_2) {
		val press = SliderPressHandler(enabled, threshold, startState, endState, null)
		val wrapper = A4.W_2(source, callbacks, colors, 5)
		l0.A1_2.d(request, press, wrapper, 3)
	}
}
