package buttons

/** Sizes around the app's buttons. */
object Buttons {
    /**
     * The padding below content that ends above a bottom button (SpacerItems kind 1), in dp; R8's form with
     * [padding] and its default mask: a set bit 0 means the default, the section padding.
     */
    @JvmStatic
    fun bottomPadding(padding: Int, defaults: Int, composer: D0.o?, unused: Boolean): Float =
        if (defaults and 1 != 0) theme.AppSpacing.current.sectionPadding else padding.toFloat()

    /** The filled main-action button in its R8 form (BookScreenSlots kind 0): app.ui.state.ActionButtons's PrimaryButton. */
    @JvmStatic
    fun PrimaryButton(
        text: String, modifier: Q0.p_2?, a2: Any?, color: Long, a4: Any?, a5: Boolean, a6: Any?, a7: Any?,
        onClick: () -> Any?, enabled: Boolean, a10: Boolean, a11: Any?, a12: Any?, a13: Any?, a14: Boolean,
        a15: Boolean, a16: Boolean, a17: Any?, composer: D0.o, changed: Int, changed1: Int, default: Int,
    ) = app.ui.state.ActionButtons.PrimaryButton(
        text, modifier, a2, color, a4, a5, a6, a7, onClick, enabled, a10, a11, a12, a13, a14, a15, a16, a17,
        composer, changed, changed1, default,
    )
}
