package app.ui.layout

/** Shelf measures as BookshelfComposable's books row asks for them. */
object ShelfLayout {
    /** How many items of [itemWidth] dp (with [spacing] dp between them) fit in the box's width; at least one. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun visibleItemCount(scope: o0.t_2, itemWidth: Float, spacing: Float, composer: Any?, changed: Int): Int =
        maxOf(1, ((scope.b() + spacing) / (itemWidth + spacing)).toInt())
}
