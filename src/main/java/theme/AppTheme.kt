package theme

/** Spacing of the language dialogs, in dp as plain floats. */
object AppTheme {
    object spacing {
        @JvmField val itemSpacing: Float = 8f
        @JvmField val screenPadding: Float = 24f
        @JvmField val sectionSpacing: Float = 16f
    }
}
