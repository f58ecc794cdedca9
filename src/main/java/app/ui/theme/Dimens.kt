package app.ui.theme

/**
 * Spacing values in dp, as the layout calls take them (plain floats).
 */
object Dimens {
    @JvmField val horizontalPadding: Float = 16f
    @JvmField val Size16: Float = 16f
    @JvmField val sectionPadding: Float = 16f

    /** Steps of the spacing scale. */
    object spacing {
        @JvmField val extraSmall: Float = 4f
        @JvmField val small: Float = 8f
        @JvmField val medium: Float = 16f
        @JvmField val large: Float = 24f
        @JvmField val tiny: Float = 4f
        @JvmField val extraLarge: Float = 32f
        @JvmField val extraExtraLarge: Float = 48f
    }

    /** Padding of a screen header: its side edges and its top. */
    object headerPadding {
        @JvmField val edge: Float = 16f
        @JvmField val top: Float = 16f
    }
}

/** The spacing values under the name the shell's screens read them by. */
val dimens get() = Dimens
