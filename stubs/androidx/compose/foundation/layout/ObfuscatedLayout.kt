// Stand-in for Compose foundation layout modifier statics under their obfuscated names (c = SizeKt, a_2 = PaddingKt/OffsetKt, b_2 = BoxScopeInstance); floats are dp, the last int a default mask.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.element

private fun dp(v: Float) = L1.e_2(v)
private fun bit(defaults: Int, i: Int, v: Float, default: Float) = if (defaults and (1 shl i) != 0) default else v

object c {
    /** fillMaxWidth */
    @JvmStatic fun g(m: Modifier?, fraction: Float): Q0.p_2 = (m ?: Modifier).element("fillMaxWidth($fraction)")
    @JvmStatic fun g(m: Modifier?, fraction: Float, defaults: Int): Q0.p_2 = g(m, bit(defaults, 0, fraction, 1f))
    /** fillMaxHeight */
    @JvmStatic fun c(m: Modifier?, fraction: Float): Q0.p_2 = (m ?: Modifier).element("fillMaxHeight($fraction)")
    /** fillMaxSize */
    @JvmStatic fun e(m: Modifier?, fraction: Float): Q0.p_2 = (m ?: Modifier).element("fillMaxSize($fraction)")
    /** height */
    @JvmStatic fun i(m: Modifier?, height: Float): Q0.p_2 = (m ?: Modifier).element("height(${dp(height)})")
    @JvmStatic fun i(m: Modifier?, height: L1.e_2): Q0.p_2 = i(m, height.a)
    /** width */
    @JvmStatic fun v(m: Modifier?, width: Float): Q0.p_2 = (m ?: Modifier).element("width(${dp(width)})")
    /** size */
    @JvmStatic fun r(m: Modifier?, size: Float): Q0.p_2 = (m ?: Modifier).element("size(${dp(size)})")
    @JvmStatic fun r(m: Modifier?, size: Int): Q0.p_2 = r(m, size.toFloat())
    /** size(width, height) */
    @JvmStatic fun s(m: Modifier?, width: Float, height: Float): Q0.p_2 = (m ?: Modifier).element("size(${dp(width)}, ${dp(height)})")
    /** requiredHeight */
    @JvmStatic fun l(m: Modifier?, height: Float): Q0.p_2 = (m ?: Modifier).element("requiredHeight(${dp(height)})")
    /** requiredSize */
    @JvmStatic fun n(m: Modifier?, size: Float): Q0.p_2 = (m ?: Modifier).element("requiredSize(${dp(size)})")
    /** requiredWidth */
    @JvmStatic fun q(m: Modifier?, width: Float): Q0.p_2 = (m ?: Modifier).element("requiredWidth(${dp(width)})")
    /** widthIn(min, max, defaults) */
    @JvmStatic fun x(m: Modifier?, min: Float, max: Float, defaults: Int): Q0.p_2 =
        (m ?: Modifier).element("widthIn(${bit(defaults, 0, min, Float.NaN)}, ${bit(defaults, 1, max, Float.NaN)})")
    @JvmStatic fun x(m: Modifier?, min: L1.e_2, max: L1.e_2): Q0.p_2 = x(m, min.a, max.a, 0)
    @JvmStatic fun x(m: Modifier?, min: Float, max: Int, defaults: Int): Q0.p_2 = x(m, min, max.toFloat(), defaults)
    /** heightIn(min, max, defaults) */
    @JvmStatic fun k(m: Modifier?, min: Float, max: Float, defaults: Int): Q0.p_2 =
        (m ?: Modifier).element("heightIn(${bit(defaults, 0, min, Float.NaN)}, ${bit(defaults, 1, max, Float.NaN)})")
    @JvmStatic fun k(m: Modifier?, min: L1.e_2): Q0.p_2 = k(m, min.a, Float.NaN, 2)
    /** defaultMinSize(minWidth, minHeight, defaults) */
    @JvmStatic fun b(m: Modifier?, minWidth: Float, minHeight: Float, defaults: Int): Q0.p_2 =
        (m ?: Modifier).element("defaultMinSize(${bit(defaults, 0, minWidth, Float.NaN)}, ${bit(defaults, 1, minHeight, Float.NaN)})")
    @JvmStatic fun b(m: Modifier?, minWidth: L1.e_2): Q0.p_2 = b(m, minWidth.a, Float.NaN, 2)
    /** defaultMinSize(minWidth, minHeight) */
    @JvmStatic fun a(m: Modifier?, minWidth: Float, minHeight: Float): Q0.p_2 = b(m, minWidth, minHeight, 0)
    /** wrapContentHeight */
    @JvmStatic fun y(m: Modifier?): Q0.p_2 = (m ?: Modifier).element("wrapContentHeight")
    /** wrapContentHeight(align, unbounded, defaults) */
    @JvmStatic fun A(m: Modifier?, align: Alignment.Vertical?, unbounded: Boolean, defaults: Int): Q0.p_2 =
        (m ?: Modifier).element("wrapContentHeight")
}

object a_2 {
    /** padding(start, top, end, bottom, defaults) */
    @JvmStatic fun o(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Q0.p_2 =
        n(m, bit(defaults, 0, start, 0f), bit(defaults, 1, top, 0f), bit(defaults, 2, end, 0f), bit(defaults, 3, bottom, 0f))
    /** padding(start, top, end, bottom) */
    @JvmStatic fun n(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float): Q0.p_2 =
        (m ?: Modifier).element("padding(${dp(start)}, ${dp(top)}, ${dp(end)}, ${dp(bottom)})")
    /** padding(horizontal, vertical, defaults) */
    @JvmStatic fun m(m: Modifier?, horizontal: Float, vertical: Float, defaults: Int): Q0.p_2 =
        l(m, bit(defaults, 0, horizontal, 0f), bit(defaults, 1, vertical, 0f))
    /** padding(horizontal, vertical) */
    @JvmStatic fun l(m: Modifier?, horizontal: Float, vertical: Float): Q0.p_2 =
        (m ?: Modifier).element("padding(${dp(horizontal)}, ${dp(vertical)})")
    /** padding(all) */
    @JvmStatic fun k(m: Modifier?, all: Float): Q0.p_2 = (m ?: Modifier).element("padding(${dp(all)})")
    @JvmStatic fun k(m: Modifier?, all: L1.e_2): Q0.p_2 = k(m, all.a)
    @JvmStatic fun k(m: Modifier?, all: Int): Q0.p_2 = k(m, all.toFloat())
    /** padding(all), int form */
    @JvmStatic fun r(m: Modifier?, all: Float): Q0.p_2 = k(m, all)
    @JvmStatic fun r(m: Modifier?, all: Int): Q0.p_2 = k(m, all.toFloat())
    /** padding(start, top, end) */
    @JvmStatic fun b(m: Modifier?, start: Float, top: Float, end: Float): Q0.p_2 = n(m, start, top, end, 0f)
    /** padding(paddingValues) */
    @JvmStatic fun j(m: Modifier?, padding: PaddingValues): Q0.p_2 = (m ?: Modifier).element("padding($padding)")
    /** offset(x, y, defaults) */
    @JvmStatic fun i(m: Modifier?, x: Float, y: Float, defaults: Int): Q0.p_2 =
        h(m, bit(defaults, 0, x, 0f), bit(defaults, 1, y, 0f))
    /** offset(x, y) */
    @JvmStatic fun h(m: Modifier?, x: Float, y: Float): Q0.p_2 = (m ?: Modifier).element("offset(${dp(x)}, ${dp(y)})")
    @JvmStatic fun h(m: Modifier?, x: L1.e_2, y: L1.e_2): Q0.p_2 = h(m, x.a, y.a)
    @JvmStatic fun h(m: Modifier?, x: Int, y: Int): Q0.p_2 = h(m, x.toFloat(), y.toFloat())
    /** height(IntrinsicSize), the size as its ordinal */
    @JvmStatic fun f(m: Modifier?, intrinsic: Int): Q0.p_2 = (m ?: Modifier).element("height(${IntrinsicSize.values()[intrinsic % 2]})")
    @JvmStatic fun f(m: Modifier?, padding: L1.e_2): Q0.p_2 = k(m, padding.a)
    /** width(IntrinsicSize.Min) */
    @JvmStatic fun q(m: Modifier?): Q0.p_2 = (m ?: Modifier).element("width(Min)")
}

/** BoxScopeInstance */
object b_2 {
    @JvmField val a: BoxScope = BoxScopeInstance
}
