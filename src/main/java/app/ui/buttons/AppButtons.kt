package app.ui.buttons

import app.ui.composables.AppFilledButton
import app.ui.composables.AppOutlinedButton

/** The app's filled and outlined buttons under the names BookshelfComposable's shelf dialog calls: the same values as app.ui.composables'. */
object AppButtons {
    @JvmStatic
    fun FilledButton(
        text: String, modifier: Any?, style: Any?, color: Long, size: Any?, isLoading: Boolean, leadingIcon: Int?,
        trailingIcon: Int?, onClick: Function0<*>, enabled: Boolean, showLabel: Boolean, contentColor: Any?, colors: Any?,
        border: Any?, isSelected: Boolean, isCompact: Boolean, fullWidth: Boolean, labelStyle: Any?,
        composer: Any?, changed: Int, changed1: Int, default: Int,
    ) = AppFilledButton(
        text, modifier as Q0.p_2?, style as components.ButtonStyle?, color, size as components.ButtonSize?,
        isLoading, leadingIcon, trailingIcon, { onClick() }, enabled, showLabel, contentColor as X0.w_2?, colors as B0.F0_2?,
        border as j0.v_2?, isSelected, isCompact, fullWidth, labelStyle as D1.o?, composer as D0.o, changed, changed1, default,
    )

    @JvmStatic
    fun OutlinedButton(
        text: String, modifier: Any?, color: Long, size: Any?, isLoading: Boolean, leadingIcon: Int?, trailingIcon: Int?,
        onClick: Function0<*>, enabled: Boolean, showLabel: Boolean, colors: Any?, border: Any?, isSelected: Boolean,
        isCompact: Boolean, fullWidth: Boolean, composer: Any?, changed: Int, changed1: Int, default: Int,
    ) = AppOutlinedButton(
        text, modifier as Q0.p_2?, color, size as components.ButtonSize?, isLoading, leadingIcon, trailingIcon,
        { onClick() }, enabled, showLabel, colors as B0.F0_2?, border as j0.v_2?, isSelected, isCompact, fullWidth,
        composer as D0.o, changed, changed1, default,
    )
}
