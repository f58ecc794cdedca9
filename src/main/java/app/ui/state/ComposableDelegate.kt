/*
 * Stores every argument of a Buttons.button call so the call can be replayed later as a
 * two-argument function that receives a composer. The kind of each argument is kept as given, and
 * each replay passes the same values to Buttons.button.
 */
package app.ui.state

class ComposableDelegate(
	private val onClick: () -> Any?,
	private val modifier: Q0.p_2?,
	private val enabled: Boolean,
	private val interactionSource: n0.l_2?,
	private val colors: ButtonColorSet?,
	private val shape: X0.X_2?,
	private val border: j0.v_2?,
	private val elevation: ButtonShadow?,
	private val contentPadding: o0.g0_2?,
	private val content: (Any?, Any?, Any?) -> Any?,
	private val changeCount: Int,
	private val flags: Int,
) : (D0.o, Int) -> Unit {
	private fun composableSlot(composer: D0.o) {
		Buttons.button(
			onClick,
			modifier,
			enabled,
			interactionSource,
			colors,
			shape,
			border,
			elevation,
			contentPadding,
			content,
			composer,
			D0.d_2.c0(changeCount or 1),
			flags,
		)
	}

	/**
	 * The incoming Int is ignored; the stored changeCount, with its lowest bit set, is what gets
	 * forwarded.
	 */
	override fun invoke(p1: D0.o, p2: Int) {
		composableSlot(p1)
	}
}
