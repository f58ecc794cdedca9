// Stand-in for Compose foundation layout modifiers under their real names (padding, size, offset...): layout-only elements on the chain.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

private val Zero = L1.e_2(0f)
private val Unspecified = L1.e_2.Unspecified

fun Modifier.padding(all: Dp): Q0.p_2 = element("padding($all)")
fun Modifier.padding(horizontal: Dp = Zero, vertical: Dp = Zero): Q0.p_2 = element("padding($horizontal, $vertical)")
fun Modifier.padding(start: Dp = Zero, top: Dp = Zero, end: Dp = Zero, bottom: Dp = Zero): Q0.p_2 =
    element("padding($start, $top, $end, $bottom)")
fun Modifier.padding(paddingValues: PaddingValues): Q0.p_2 = element("padding($paddingValues)")
/** padding with the dp given as plain floats (the form that the app's spacing scale, Dimens.spacing, holds). */
fun Modifier.padding(horizontal: Float = 0f, vertical: Float = 0f): Q0.p_2 = padding(L1.e_2(horizontal), L1.e_2(vertical))
fun Modifier.padding(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): Q0.p_2 =
    padding(L1.e_2(start), L1.e_2(top), L1.e_2(end), L1.e_2(bottom))

fun Modifier.size(size: Dp): Q0.p_2 = element("size($size)")
fun Modifier.size(width: Dp, height: Dp): Q0.p_2 = element("size($width, $height)")
fun Modifier.width(width: Dp): Q0.p_2 = element("width($width)")
fun Modifier.height(height: Dp): Q0.p_2 = element("height($height)")
fun Modifier.width(intrinsicSize: IntrinsicSize): Q0.p_2 = element("width($intrinsicSize)")
fun Modifier.height(intrinsicSize: IntrinsicSize): Q0.p_2 = element("height($intrinsicSize)")
/** size and height with the dp given as a plain float (the form that the app's button sizes, CardSize, hold). */
fun Modifier.size(size: Float): Q0.p_2 = size(L1.e_2(size))
fun Modifier.height(height: Float): Q0.p_2 = height(L1.e_2(height))
fun Modifier.requiredSize(size: Dp): Q0.p_2 = element("requiredSize($size)")
fun Modifier.requiredSize(width: Dp, height: Dp): Q0.p_2 = element("requiredSize($width, $height)")
fun Modifier.fillMaxWidth(fraction: Float = 1f): Q0.p_2 = element("fillMaxWidth($fraction)")
fun Modifier.fillMaxHeight(fraction: Float = 1f): Q0.p_2 = element("fillMaxHeight($fraction)")
fun Modifier.fillMaxSize(fraction: Float = 1f): Q0.p_2 = element("fillMaxSize($fraction)")
fun Modifier.widthIn(min: Dp = Unspecified, max: Dp = Unspecified): Q0.p_2 = element("widthIn($min, $max)")
fun Modifier.heightIn(min: Dp = Unspecified, max: Dp = Unspecified): Q0.p_2 = element("heightIn($min, $max)")
fun Modifier.sizeIn(minWidth: Dp = Unspecified, minHeight: Dp = Unspecified, maxWidth: Dp = Unspecified,
                    maxHeight: Dp = Unspecified): Q0.p_2 = element("sizeIn($minWidth, $minHeight, $maxWidth, $maxHeight)")
fun Modifier.defaultMinSize(minWidth: Dp = Unspecified, minHeight: Dp = Unspecified): Q0.p_2 =
    element("defaultMinSize($minWidth, $minHeight)")
fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false): Q0.p_2 =
    element("wrapContentHeight")
fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Q0.p_2 = element("aspectRatio($ratio)")
fun Modifier.offset(x: Dp = Zero, y: Dp = Zero): Q0.p_2 = element("offset($x, $y)")
fun Modifier.offset(offset: L1.b_2.() -> IntOffset): Q0.p_2 = element("offset")

fun Modifier.statusBarsPadding(): Q0.p_2 = element("statusBarsPadding")
fun Modifier.navigationBarsPadding(): Q0.p_2 = element("navigationBarsPadding")
fun Modifier.imePadding(): Q0.p_2 = element("imePadding")

/** Window insets of [view]'s window of one kind ([type], WindowInsetsCompat.Type), in px. */
class WindowInsets(private val name: String, private val type: Int, private val view: android.view.View?) {
    private fun insets() = view?.let { androidx.core.view.ViewCompat.getRootWindowInsets(it) }?.getInsets(type)
    fun getBottom(density: L1.b_2): Int = insets()?.bottom ?: 0
    fun getTop(density: L1.b_2): Int = insets()?.top ?: 0
    fun getLeft(density: L1.b_2): Int = insets()?.left ?: 0
    fun getRight(density: L1.b_2): Int = insets()?.right ?: 0
    override fun toString() = name
    companion object
}

private fun insetsOf(name: String, type: Int) =
    WindowInsets(name, type, runCatching { androidx.compose.runtime.currentComposer.consume(androidx.compose.ui.platform.LocalView) }.getOrNull())

val WindowInsets.Companion.ime get() = insetsOf("ime", androidx.core.view.WindowInsetsCompat.Type.ime())
val WindowInsets.Companion.statusBars get() = insetsOf("statusBars", androidx.core.view.WindowInsetsCompat.Type.statusBars())
val WindowInsets.Companion.navigationBars get() = insetsOf("navigationBars", androidx.core.view.WindowInsetsCompat.Type.navigationBars())
val WindowInsets.Companion.systemBars get() = insetsOf("systemBars", androidx.core.view.WindowInsetsCompat.Type.systemBars())
