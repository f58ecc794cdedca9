package app.ui.theme

/**
 * Spacing steps in dp, as the layout calls take them (plain floats).
 */
object AppDimensions {
    object spacing {
        @JvmField val medium: Float = 16f
        @JvmField val large: Float = 24f
    }
}
