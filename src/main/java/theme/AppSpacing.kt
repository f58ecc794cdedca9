package theme

/** Spacing of the detail and group screens, in dp as plain floats. */
object AppSpacing {
    object Default {
        @JvmField val medium: Float = 16f
    }

    object current {
        @JvmField val sectionPadding: Float = 16f
        @JvmField val titleSpacing: Float = 8f
    }

    object values {
        @JvmField val medium: Float = 16f
    }
}
