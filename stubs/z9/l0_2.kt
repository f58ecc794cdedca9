// Stand-in for the R8 host z9.l0_2 (library members merged into one class); W = androidx.core PackageInfoCompat.getLongVersionCode,
// i = Compose foundation LazyGrid (a "lazy" node with every item).
package z9

import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat

object l0_2 {
    @JvmStatic
    fun W(info: PackageInfo): Long = PackageInfoCompat.getLongVersionCode(info)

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
}
