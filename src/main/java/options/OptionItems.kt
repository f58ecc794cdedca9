package options

import androidx.compose.runtime.composerEmitNode

/** The rows of option lists. */
object OptionItems {
    /**
     * One option: [label] (and [subtitle] when given), marked while [selected]; a tap runs [onClick]
     * unless [disabled]. [trailingCheck] shows the mark as a check rather than a radio button.
     */
    @JvmStatic
    fun selectableOption(
        onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, label: String, selected: Boolean,
        subtitle: String?, disabled: Boolean, trailingCheck: Boolean, composer: androidx.compose.runtime.Composer,
        changed: Int, default: Int,
    ) {
        composerEmitNode(
            composer, "row", modifier, "onClick" to (if (disabled) null else onClick), "selected" to selected,
            "checkStyle" to trailingCheck,
        ) {
            composerEmitNode(composer, "text", null, "text" to label)
            if (subtitle != null) composerEmitNode(composer, "text", null, "text" to subtitle)
        }
    }
}
