package app.ui.state

/**
 * A text field's container (kind 0 filled, 1 outlined) behind its decoration; the renderer draws no container, so it
 * keeps what it is given and emits nothing.
 */
class FieldContainer(
    val enabled: Boolean, val isError: Boolean, val interactionSource: n0.l_2?, val colors: FieldColors?,
    val shape: X0.X_2?, val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/**
 * Material's text-field decoration box in the form FieldRowContent calls it: the leading icon, the label, the placeholder
 * while the text is empty, the field itself and the trailing icon, in that order, after the container when one is given.
 */
object FieldDecorations {
    fun decorate(
        value: String, innerTextField: (Any?, Any?) -> Any?, enabled: Boolean, singleLine: Boolean,
        visualTransformation: E1.J_2?, interactionSource: n0.l_2?, isError: Boolean, label: ((Any?, Any?) -> Any?)?,
        placeholder: ((Any?, Any?) -> Any?)?, leadingIcon: ((Any?, Any?) -> Any?)?, trailingIcon: ((Any?, Any?) -> Any?)?,
        shape: X0.X_2?, colors: FieldColors?, contentPadding: o0.g0_2?, composer: D0.o, changed: Int, changed1: Int,
    ) {
        leadingIcon?.invoke(composer, 0)
        label?.invoke(composer, 0)
        if (value.isEmpty()) placeholder?.invoke(composer, 0)
        innerTextField(composer, 0)
        trailingIcon?.invoke(composer, 0)
    }

    fun decorateWithContainer(
        value: String, innerTextField: (Any?, Any?) -> Any?, enabled: Boolean, singleLine: Boolean,
        visualTransformation: E1.J_2?, interactionSource: n0.l_2?, isError: Boolean, label: ((Any?, Any?) -> Any?)?,
        placeholder: ((Any?, Any?) -> Any?)?, leadingIcon: ((Any?, Any?) -> Any?)?, trailingIcon: ((Any?, Any?) -> Any?)?,
        shape: X0.X_2?, colors: FieldColors?, contentPadding: o0.g0_2?, container: Any?, composer: D0.o, changed: Int,
        changed1: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        (container as? (Any?, Any?) -> Any?)?.invoke(composer, 0)
        decorate(value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, isError, label,
            placeholder, leadingIcon, trailingIcon, shape, colors, contentPadding, composer, changed, changed1)
    }
}
