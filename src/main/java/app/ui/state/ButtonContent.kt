package app.ui.state

/** Material3 ButtonDefaults' minimum size, in dp (MinWidth, MinHeight), as a button's content row takes it (ContentSlot). */
object ButtonSizes {
    @JvmField val minWidth = 58f
    @JvmField val minHeight = 40f
}

/** The type scale (material3 Typography) and the label style a button's text takes. */
typealias TypeScale = B0.G4_2

val TypeScale.labelStyle get() = labelLarge

/** LocalTypography under the name ContentSlot reads it. */
object TypeScaleLocals {
    @JvmField val localTypeScale = B0.H4_2.b
}

/** ProvideTextStyle in the form ContentSlot calls (style, content, composer, changed). */
object TextStyles {
    fun provide(style: Any?, content: Any?, composer: D0.o, changed: Int) =
        androidx.compose.material.ProvideTextStyle(style, content)
}
