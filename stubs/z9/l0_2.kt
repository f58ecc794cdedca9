// Stand-in for the R8 host z9.l0_2 (library members merged into one class); W = androidx.core PackageInfoCompat.getLongVersionCode,
// i = Compose foundation LazyGrid (a "lazy" node with every item), d0 = Modifier.shadow.
package z9

import android.content.pm.PackageInfo
import androidx.compose.ui.draw.shadow
import androidx.core.content.pm.PackageInfoCompat

object l0_2 {
    @JvmStatic
    fun W(info: PackageInfo): Long = PackageInfoCompat.getLongVersionCode(info)

    /** Modifier.shadow(elevation, shape, clip) with its defaults mask (the shadow colours keep their defaults). */
    @JvmStatic
    fun d0(modifier: androidx.compose.ui.Modifier, elevation: Number, shape: X0.X_2?, clip: Boolean, defaults: Int): Q0.p_2 =
        modifier.shadow(L1.e_2(elevation.toFloat()), shape ?: androidx.compose.ui.graphics.RectangleShape, clip)

    /** LazyGrid(modifier, state, slots, contentPadding, reverseLayout, fling, userScrollEnabled, arrangements, content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun i(modifier: Any?, state: Any?, slots: q0.e_2, contentPadding: Any?, reverseLayout: Boolean, flingBehavior: Any?,
          userScrollEnabled: Boolean, horizontalArrangement: Any?, verticalArrangement: Any?, content: (Any?) -> Unit,
          composer: Any?, changed: Int, changed1: Int) {
        val c = composer as androidx.compose.runtime.Composer
        val rows = (slots.calculation as? B0.e_2)?.rowCount ?: 1
        androidx.compose.runtime.emitNode("lazy", modifier as androidx.compose.ui.Modifier?, "lazy" to true, "rows" to rows) {
            val scope = androidx.compose.foundation.lazy.grid.GridScopeImpl(c)
            content(scope)
            (state as? p0.v_2)?.itemCount = scope.count
        }
    }
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
    @JvmStatic
    fun c(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = L1.a_2.pack(minWidth, maxWidth, minHeight, maxHeight)
}
