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
}
