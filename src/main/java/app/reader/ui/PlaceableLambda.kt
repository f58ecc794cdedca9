package app.reader.ui

import androidx.compose.ui.layout.Placeable

/**
 * PaddedLayoutMeasure's placement block (both of its modes, [mode] 0 and 1): the measured child goes at the layout's
 * top-left corner, which is what a layout as large as its one child does.
 */
class PlaceableLambda(@JvmField val placeable: Placeable, @JvmField val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        with(scope as Placeable.PlacementScope) { placeable.place(0, 0) }
        return Unit
    }
}
