// Stand-in for Compose foundation lazy list/grid default-argument helpers under the obfuscated host la.e_2 (r = item, H = stickyHeader, s/u = grid item/items, K = fillParentMaxWidth, z = a message concat).
package la

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

@Suppress("UNCHECKED_CAST")
object e_2 {
    /** item(scope, content) */
    @JvmStatic fun r(scope: p0.f_2, content: Any) = scope.itemOf(null, content)
    /** stickyHeader(scope, content) */
    @JvmStatic fun H(scope: p0.f_2, content: Any) = scope.itemOf(null, content)
    /** grid item(scope, key, span, content, defaults) */
    @JvmStatic fun s(scope: q0.j_2, key: Any?, span: Any?, content: Any, defaults: Int) = scope.itemOf(key, content)
    /** grid items(scope, count, key, content, defaults) */
    @JvmStatic fun u(scope: q0.j_2, count: Int, key: Function1<*, *>?, content: Any, defaults: Int) =
        scope.itemsOf(count, key as ((Int) -> Any)?, content)
    /** fillParentMaxWidth(modifier, fraction) */
    @JvmStatic fun K(m: Modifier?, fraction: Float): Q0.p_2 = (m ?: Modifier).element("fillParentMaxWidth($fraction)")
    /** message + value */
    @JvmStatic fun z(value: Any?, message: String): String = message + value
}
