/*
 * Draws the chrome around a text field's inner text field and picks the layout by kind. Kind 1
 * calls FieldDecorations.decorate with no container. Kind 0 and every other kind call
 * decorateWithContainer with a FieldContainer built for that kind. Kinds 0 and 1 cast value to
 * String, and any other kind reads the text from an E1.B_2 value instead; a value of the wrong
 * type throws ClassCastException.
 */
package app.ui.state

class FieldRowContent(
	private val value: Any?,
	private val enabled: Boolean,
	private val singleLine: Boolean,
	private val visualTransformation: E1.J_2?,
	private val interactionSource: n0.l_2?,
	private val isError: Boolean,
	private val label: ((Any?, Any?) -> Any?)?,
	private val placeholder: ((Any?, Any?) -> Any?)?,
	private val leadingIcon: ((Any?, Any?) -> Any?)?,
	private val trailingIcon: ((Any?, Any?) -> Any?)?,
	private val shape: X0.X_2?,
	private val colors: FieldColors?,
	private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
	private fun fieldRowChrome(innerTextField: (Any?, Any?) -> Any?, composer: D0.o, changed: Int) {
		var dirty = changed
		// If bits 1–2 of changed are both clear, dirty gains 4 when composer.h(innerTextField)
		// holds, and 2 otherwise.
		if ((changed and 6) == 0) {
			dirty = changed or (if (composer.h(innerTextField)) 4 else 2)
		}
		// 0x13 keeps bits 0, 1 and 4, and 18 means bits 1 and 4 are set while bit 0 is clear. For
		// example, changed = 0 gives dirty 2 or 4, which masks to 2 or 0, so the decoration always
		// runs.
		if ((dirty and 0x13) == 18 && composer.B()) {
			composer.O()
			return
		}
		when (kind) {
			0 -> {
				val container = L0.f_2.c(
					1757478222,
					FieldContainer(enabled, isError, interactionSource, colors, shape, 0),
					composer,
				)
				// (dirty shl 3) and 0x70 moves bits 1–3 of dirty up to bits 4–6. For example,
				// dirty 4 becomes 32.
				FieldDecorations.decorateWithContainer(
					value as String,
					innerTextField,
					enabled,
					singleLine,
					visualTransformation,
					interactionSource,
					isError,
					label,
					placeholder,
					leadingIcon,
					trailingIcon,
					shape,
					colors,
					null,
					container,
					composer,
					(dirty shl 3) and 0x70,
					221184,
				)
			}

			1 -> {
				FieldDecorations.decorate(
					value as String,
					innerTextField,
					enabled,
					singleLine,
					visualTransformation,
					interactionSource,
					isError,
					label,
					placeholder,
					leadingIcon,
					trailingIcon,
					shape,
					colors,
					null,
					composer,
					(dirty shl 3) and 0x70,
					24576,
				)
			}

			else -> {
				val text = (value as E1.B_2).a.a
				val container = L0.f_2.c(
					-794566495,
					FieldContainer(enabled, isError, interactionSource, colors, shape, 1),
					composer,
				)
				FieldDecorations.decorateWithContainer(
					text,
					innerTextField,
					enabled,
					singleLine,
					visualTransformation,
					interactionSource,
					isError,
					label,
					placeholder,
					leadingIcon,
					trailingIcon,
					shape,
					colors,
					null,
					container,
					composer,
					(dirty shl 3) and 0x70,
					221184,
				)
			}
		}
	}

	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		@Suppress("UNCHECKED_CAST")
		fieldRowChrome(p1 as (Any?, Any?) -> Any?, p2 as D0.o, (p3 as Number).toInt())
		// The result is always Unit, because the three-argument function type has to return
		// something.
		return Unit
	}
}
