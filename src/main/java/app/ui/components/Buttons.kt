package app.ui.components

import app.reader.ReaderMode
import app.reader.TtsPlayer
import app.ui.buttons.AppButtons
import app.ui.composables.hasModeState

/**
 * The buttons and the reading-mode check in the decompiled form that app.ui.screens.ScreenLambda calls, handed on:
 * [textButton] takes AppButtons.OutlinedButton's 15 values, [outlinedButton] AppButtons.FilledButton's 18 (the same
 * values in the same order), [isModeEnabled] is hasModeState.
 */
object Buttons {
    @JvmStatic
    fun textButton(
        text: String, modifier: Any?, color: Long, size: Any?, isLoading: Boolean, leadingIcon: Int?, trailingIcon: Int?,
        onClick: Function0<*>, enabled: Boolean, showLabel: Boolean, colors: Any?, border: Any?, isSelected: Boolean,
        isCompact: Boolean, fullWidth: Boolean, composer: Any?, changed: Int, changed1: Int, default: Int,
    ) = AppButtons.OutlinedButton(
        text, modifier, color, size, isLoading, leadingIcon, trailingIcon, onClick, enabled, showLabel, colors, border,
        isSelected, isCompact, fullWidth, composer, changed, changed1, default,
    )

    @JvmStatic
    fun outlinedButton(
        text: String, modifier: Any?, style: Any?, color: Long, size: Any?, isLoading: Boolean, leadingIcon: Int?,
        trailingIcon: Int?, onClick: Function0<*>, enabled: Boolean, showLabel: Boolean, contentColor: Any?, colors: Any?,
        border: Any?, isSelected: Boolean, isCompact: Boolean, fullWidth: Boolean, labelStyle: Any?,
        composer: Any?, changed: Int, changed1: Int, default: Int,
    ) = AppButtons.FilledButton(
        text, modifier, style, color, size, isLoading, leadingIcon, trailingIcon, onClick, enabled, showLabel,
        contentColor, colors, border, isSelected, isCompact, fullWidth, labelStyle, composer, changed, changed1, default,
    )

    /** Whether [player] has a player for [mode] (the reader's mode rows are tappable only then). */
    @JvmStatic
    fun isModeEnabled(player: TtsPlayer?, mode: ReaderMode?, composer: D0.o): Boolean = hasModeState(player, mode, composer)
}
