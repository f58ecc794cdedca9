package app.ui.components

/** The app's divider look as BookshelfComposable's book menu reads it: [style]'s colour, the theme's divider. */
object Dividers {
    class Style(@JvmField val color: Long)

    @JvmField
    val style = Style(app.ui.theme.ColorTokens.divider)
}
