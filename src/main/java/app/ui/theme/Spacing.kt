package app.ui.theme

/** Default paddings of the group overview sections, in dp as plain floats. */
object Spacing {
    object DEFAULT {
        @JvmField val padding: Float = 8f
        @JvmField val horizontalPadding: Float = 16f
    }
}
