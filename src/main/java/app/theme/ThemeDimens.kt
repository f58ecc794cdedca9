package app.theme

/** Spacing of the search screens, in dp as plain floats. */
object ThemeDimens {
    object spacing {
        @JvmField val contentPadding: Float = 16f
        @JvmField val topPadding: Float = 16f
        @JvmField val rowGap: Float = 8f
        @JvmField val sectionGap: Float = 24f
    }
}
