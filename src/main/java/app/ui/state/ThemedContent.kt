/*
 * Stores every argument of a TextFields.textField call and replays that call each time it is
 * invoked with a composer. Both change masks and defaults are the values given at construction.
 */
package app.ui.state

class ThemedContent(
	private val text: String,
	private val onValueChange: (Any?) -> Any?,
	private val modifier: Q0.p_2?,
	private val enabled: Boolean,
	private val readOnly: Boolean,
	private val textStyle: y1.L_2?,
	private val label: ((Any?, Any?) -> Any?)?,
	private val placeholder: ((Any?, Any?) -> Any?)?,
	private val leadingIcon: ((Any?, Any?) -> Any?)?,
	private val trailingIcon: ((Any?, Any?) -> Any?)?,
	private val isError: Boolean,
	private val visualTransformation: E1.J_2?,
	private val keyboardOptions: w0.a0_2?,
	private val keyboardActions: w0.Z_2?,
	private val singleLine: Boolean,
	private val maxLines: Int,
	private val minLines: Int,
	private val interactionSource: n0.l_2?,
	private val shape: X0.X_2?,
	private val colors: FieldColors?,
	private val changed: Int,
	private val changed2: Int,
	private val defaults: Int,
) : (D0.o, Int) -> Unit {
	private fun themedSlot(composer: D0.o) {
		// changed gets its lowest bit set before D0.d_2.c0, while changed2 goes in unmodified and
		// defaults passes straight through.
		val c0 = D0.d_2.c0(changed or 1)
		val c01 = D0.d_2.c0(changed2)
		TextFields.textField(
			text,
			onValueChange,
			modifier,
			enabled,
			readOnly,
			textStyle,
			label,
			placeholder,
			leadingIcon,
			trailingIcon,
			isError,
			visualTransformation,
			keyboardOptions,
			keyboardActions,
			singleLine,
			maxLines,
			minLines,
			interactionSource,
			shape,
			colors,
			composer,
			c0,
			c01,
			defaults,
		)
	}

	/**
	 * The incoming Int is ignored, so every replay sends the same captured flags.
	 */
	override fun invoke(p1: D0.o, p2: Int) {
		themedSlot(p1)
	}
}
