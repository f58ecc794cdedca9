package app.ui.controls

import androidx.compose.runtime.composerEmitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

/** Small controls shared by the screens, in the form their decompiled callers pass (composer, changed and default bits). */
object Controls {
    /** A checkbox with its label; a tap hands the new checked value to [onCheckedChange]. */
    @JvmStatic
    fun CheckboxRow(
        modifier: Q0.p_2?, label: String, onCheckedChange: (Boolean) -> Unit, color: Long, checked: Boolean,
        a5: Boolean, a6: Boolean, composer: D0.o, changed: Int, default: Int,
    ) {
        composerEmitNode(
            composer, "checkbox", modifier,
            "text" to label, "checked" to checked,
            "onCheckedChange" to onCheckedChange, "onClick" to { onCheckedChange(!checked) },
        )
    }

    /** A text button that reads as a link. */
    @JvmStatic
    fun LinkButton(
        text: String, modifier: Q0.p_2?, a2: Any?, color: Long, a4: Any?, a5: Boolean, a6: Any?, a7: Any?,
        onClick: () -> Unit, a9: Boolean, a10: Boolean, a11: Any?, a12: Any?, a13: Any?, a14: Boolean,
        a15: Boolean, a16: Boolean, a17: Any?, composer: D0.o, changed: Int, changed1: Int, default: Int,
    ) {
        // Only the text, the modifier, the colour and onClick are ever given (the rest take their defaults).
        composerEmitNode(composer, "button", modifier, "text" to text, "onClick" to onClick, "color" to color)
    }

    /** A button with an outline in [color]. */
    @JvmStatic
    fun OutlineButton(
        text: String, modifier: Q0.p_2?, color: Long, a3: Any?, a4: Boolean, a5: Any?, a6: Any?,
        onClick: () -> Unit, a8: Boolean, a9: Boolean, a10: Any?, a11: Any?, a12: Boolean, a13: Boolean,
        a14: Boolean, composer: D0.o, changed: Int, changed1: Int, default: Int,
    ) {
        // Only the text, the modifier, the colour and onClick are ever given (the rest take their defaults).
        composerEmitNode(composer, "button", modifier, "text" to text, "onClick" to onClick, "color" to color)
    }

    /** The modifier scaled by [factor]. */
    @JvmStatic
    fun scaled(modifier: Modifier?, factor: Float): Q0.p_2 = (modifier ?: Modifier).scale(factor)
}
