package yc

import androidx.compose.material3.runSlot
import androidx.compose.runtime.Composer
import androidx.compose.runtime.emitNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import kotlin.math.roundToInt

/** R8 host class: Kotlin math and Compose modifier members next to app composables that R8 moved here. */
object a_2 {
    /** roundToInt */
    @JvmStatic
    fun L(value: Float): Int = value.roundToInt()

    /** Modifier.scale(scale) */
    @JvmStatic
    fun N(modifier: Modifier, scale: Float): Modifier = modifier.scale(scale)

    /**
     * A filter chip: [label] that shows whether it is [selected]; a tap (the check box's change) hands the
     * opposite state to [onSelect]. Bits of [default]: 1 modifier, 8 colour, 32 [showCheck].
     */
    @JvmStatic
    fun f(
        modifier: Modifier?, label: String, onSelect: Function1<*, *>, color: Long, selected: Boolean,
        outlined: Boolean, showCheck: Boolean, composer: Composer?, changed: Int, default: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val select = onSelect as (Any?) -> Any?
        emitNode(
            "button", if (default and 1 != 0) null else modifier,
            "text" to label, "checked" to selected, "onCheckedChange" to { checked: Any? -> select(checked) },
        )
    }

    /**
     * A row of chips that wraps onto further lines: [content] (FlowRowScope content, as a lambda
     * object) laid out in [modifier]; arrangement and spacing take their defaults in this stand-in.
     */
    @JvmStatic
    fun h(
        modifier: Modifier?, horizontalArrangement: Any?, verticalArrangement: Any?, horizontalSpacing: Float,
        itemAlignment: Any?, verticalSpacing: Float, overflow: Any?, content: Any?,
        composer: Composer?, changed: Int, default: Int,
    ) {
        emitNode("row", if (default and 1 != 0) null else modifier) {
            runSlot(content, androidx.compose.foundation.layout.RowScopeInstance)
        }
    }

    /** The filled button (app.ui.composables.AppFilledButton) under R8's host class (LoginFormContent's sign-in). */
    @JvmStatic
    fun a(
        text: String, modifier: Q0.p_2?, style: components.ButtonStyle?, color: Long, size: components.ButtonSize?,
        isLoading: Boolean, leadingIcon: Int?, trailingIcon: Int?, onClick: () -> Unit, enabled: Boolean,
        showLabel: Boolean, contentColor: X0.w_2?, colors: B0.F0_2?, border: j0.v_2?, isSelected: Boolean,
        isCompact: Boolean, fullWidth: Boolean, labelStyle: D1.o?, composer: D0.o, changed: Int, changed1: Int, defaults: Int,
    ) = app.ui.composables.AppFilledButton(text, modifier, style, color, size, isLoading, leadingIcon, trailingIcon, onClick,
        enabled, showLabel, contentColor, colors, border, isSelected, isCompact, fullWidth, labelStyle, composer, changed, changed1, defaults)

    /** The outlined button (app.ui.composables.AppOutlinedButton) under R8's host class (LoginFormContent's sign-out). */
    @JvmStatic
    fun c(
        text: String, modifier: Q0.p_2?, color: Long, size: components.ButtonSize?, isLoading: Boolean,
        leadingIcon: Int?, trailingIcon: Int?, onClick: () -> Unit, enabled: Boolean, showLabel: Boolean,
        colors: B0.F0_2?, border: j0.v_2?, isSelected: Boolean, isCompact: Boolean, fullWidth: Boolean,
        composer: D0.o, changed: Int, changed1: Int, defaults: Int,
    ) = app.ui.composables.AppOutlinedButton(text, modifier, color, size, isLoading, leadingIcon, trailingIcon, onClick,
        enabled, showLabel, colors, border, isSelected, isCompact, fullWidth, composer, changed, changed1, defaults)
}
