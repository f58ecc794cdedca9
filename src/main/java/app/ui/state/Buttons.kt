package app.ui.state

import androidx.compose.material.Button

/** A button's colours and its elevation as the restart lambdas type them (the renderer keeps them, it draws neither). */
typealias ButtonColorSet = Any
typealias ButtonShadow = Any

/** Material's Button in the form its restart lambda (ComposableDelegate) calls: the arguments, the composer and the masks. */
object Buttons {
    fun button(
        onClick: () -> Any?, modifier: Q0.p_2?, enabled: Boolean, interactionSource: n0.l_2?, elevation: ButtonShadow?,
        shape: X0.X_2?, border: j0.v_2?, colors: ButtonColorSet?, contentPadding: o0.g0_2?, content: (Any?, Any?, Any?) -> Any?,
        composer: D0.o, changed: Int, defaults: Int,
    ) {
        // A set bit 2 of the default mask: enabled was not given, so the button is enabled.
        Button({ onClick() }, modifier, enabled || defaults and 4 != 0, interactionSource, elevation, shape, border, colors,
            contentPadding, content)
    }
}
