package app.ui.components

/** The app's divider look as BookshelfComposable's book menu reads it: [style]'s colour (a light grey). */
object Dividers {
    class Style(@JvmField val color: Long)

    @JvmField
    val style = Style(0xFFE0E0E0L)
}
