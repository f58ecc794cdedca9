package theme

/** The spacing scale under the name the bookcase's spacer items read it by (SpacerItems: current.itemSpacing). */
object Spacings {
    @JvmField val current = AppTheme.spacing
}
