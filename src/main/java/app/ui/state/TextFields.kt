package app.ui.state

import androidx.compose.material.TextField

/** A text field's colours as the restart lambdas type them (the renderer keeps them, it does not draw them). */
typealias FieldColors = Any

/** Material's TextField in the form its restart lambda (ThemedContent) calls: the arguments, the composer and the masks. */
object TextFields {
    fun textField(
        value: String, onValueChange: (Any?) -> Any?, modifier: Q0.p_2?, enabled: Boolean, readOnly: Boolean,
        textStyle: y1.L_2?, label: ((Any?, Any?) -> Any?)?, placeholder: ((Any?, Any?) -> Any?)?,
        leadingIcon: ((Any?, Any?) -> Any?)?, trailingIcon: ((Any?, Any?) -> Any?)?, isError: Boolean,
        visualTransformation: E1.J_2?, keyboardOptions: w0.a0_2?, keyboardActions: w0.Z_2?, singleLine: Boolean,
        maxLines: Int, minLines: Int, interactionSource: n0.l_2?, shape: X0.X_2?, colors: FieldColors?,
        composer: D0.o, changed: Int, changed1: Int, defaults: Int,
    ) {
        // Bits of the default mask name the arguments not given: enabled (3), maxLines (15) and minLines (16) then take
        // their defaults.
        TextField(value, { onValueChange(it) }, modifier, enabled || defaults and (1 shl 3) != 0, readOnly, textStyle,
            label, placeholder, leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions,
            singleLine, if (defaults and (1 shl 15) != 0) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
            if (defaults and (1 shl 16) != 0) 1 else minLines, interactionSource, shape, colors)
    }
}
