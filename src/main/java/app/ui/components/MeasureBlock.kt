package app.ui.components

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable

/**
 * A layout block of the player screens, picked by [kind]. Kind 0 goes with LayerBlock(10): the
 * speed slider, turned a quarter turn, is measured with width and height swapped and placed
 * centred in the turned box.
 */
class MeasureBlock(private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any? {
        val c = (constraints as L1.a_2).a
        val turned = L1.a_2(L1.a_2.pack(L1.a_2.h(c), L1.a_2.g(c), L1.a_2.i(c), L1.a_2.j(c)))
        val placeable = (measurable as Measurable).measure(turned)
        return (scope as MeasureScope).layout(placeable.height, placeable.width) {
            placeable.place((placeable.height - placeable.width) / 2, (placeable.width - placeable.height) / 2)
        }
    }
}
