package app.ui.state

import androidx.compose.runtime.composerEmitNode

/**
 * The app's filled and text buttons in the form decompiled callers pass them (composer, changed
 * and default bits); the slots not named here only style the button.
 */
object ActionButtons {
    /** The filled main-action button: [text], [onClick] and [enabled] (true when its default bit 9 is set). */
    @JvmStatic
    fun PrimaryButton(
        text: String, modifier: Q0.p_2?, a2: Any?, color: Long, a4: Any?, a5: Boolean, a6: Any?, a7: Any?,
        onClick: () -> Any?, enabled: Boolean, a10: Boolean, a11: Any?, a12: Any?, a13: Any?, a14: Boolean,
        a15: Boolean, a16: Boolean, a17: Any?, composer: D0.o, changed: Int, changed1: Int, default: Int,
    ) {
        val isEnabled = default and (1 shl 9) != 0 || enabled
        composerEmitNode(composer, "button", modifier, "text" to text, "onClick" to onClick, "enabled" to isEnabled)
    }

    /** The secondary action: a text button, as app.buttons.LinkButton draws it. */
    @JvmStatic
    fun SecondaryButton(
        text: String, modifier: Q0.p_2?, color: Long, a3: Any?, a4: Boolean, a5: Any?, a6: Any?,
        onClick: () -> Any?, a8: Boolean, a9: Boolean, a10: Any?, a11: Any?, a12: Boolean, a13: Boolean,
        a14: Boolean, composer: D0.o, changed: Int, changed1: Int, default: Int,
    ) = app.buttons.LinkButton.button(
        text, modifier, color, a3, a4, a5, a6, onClick, a8, a9, a10, a11, a12, a13, a14, composer, changed, changed1, default,
    )
}
