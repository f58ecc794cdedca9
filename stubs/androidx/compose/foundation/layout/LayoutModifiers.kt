// Stand-in for Compose foundation layout modifiers under their real names (padding, size, offset...): layout-only elements on the chain.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset

private val Zero = L1.e_2(0f)
private val Unspecified = L1.e_2.Unspecified

fun Modifier.padding(all: Dp): Modifier = element("padding($all)")
fun Modifier.padding(horizontal: Dp = Zero, vertical: Dp = Zero): Modifier = element("padding($horizontal, $vertical)")
fun Modifier.padding(start: Dp = Zero, top: Dp = Zero, end: Dp = Zero, bottom: Dp = Zero): Modifier =
    element("padding($start, $top, $end, $bottom)")
fun Modifier.padding(paddingValues: PaddingValues): Modifier = element("padding($paddingValues)")
fun Modifier.absolutePadding(left: Dp = Zero, top: Dp = Zero, right: Dp = Zero, bottom: Dp = Zero): Modifier =
    element("absolutePadding($left, $top, $right, $bottom)")

fun Modifier.size(size: Dp): Modifier = element("size($size)")
fun Modifier.size(width: Dp, height: Dp): Modifier = element("size($width, $height)")
fun Modifier.size(size: DpSize): Modifier = element("size($size)")
fun Modifier.width(width: Dp): Modifier = element("width($width)")
fun Modifier.height(height: Dp): Modifier = element("height($height)")
fun Modifier.width(intrinsicSize: IntrinsicSize): Modifier = element("width($intrinsicSize)")
fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = element("height($intrinsicSize)")
fun Modifier.requiredSize(size: Dp): Modifier = element("requiredSize($size)")
fun Modifier.requiredSize(width: Dp, height: Dp): Modifier = element("requiredSize($width, $height)")
fun Modifier.requiredWidth(width: Dp): Modifier = element("requiredWidth($width)")
fun Modifier.requiredHeight(height: Dp): Modifier = element("requiredHeight($height)")
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = element("fillMaxWidth($fraction)")
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = element("fillMaxHeight($fraction)")
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = element("fillMaxSize($fraction)")
fun Modifier.widthIn(min: Dp = Unspecified, max: Dp = Unspecified): Modifier = element("widthIn($min, $max)")
fun Modifier.heightIn(min: Dp = Unspecified, max: Dp = Unspecified): Modifier = element("heightIn($min, $max)")
fun Modifier.sizeIn(minWidth: Dp = Unspecified, minHeight: Dp = Unspecified, maxWidth: Dp = Unspecified,
                    maxHeight: Dp = Unspecified): Modifier = element("sizeIn($minWidth, $minHeight, $maxWidth, $maxHeight)")
fun Modifier.defaultMinSize(minWidth: Dp = Unspecified, minHeight: Dp = Unspecified): Modifier =
    element("defaultMinSize($minWidth, $minHeight)")
fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally, unbounded: Boolean = false): Modifier =
    element("wrapContentWidth")
fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false): Modifier =
    element("wrapContentHeight")
fun Modifier.wrapContentSize(align: Alignment = Alignment.Center, unbounded: Boolean = false): Modifier =
    element("wrapContentSize")
fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Modifier = element("aspectRatio($ratio)")
fun Modifier.offset(x: Dp = Zero, y: Dp = Zero): Modifier = element("offset($x, $y)")
fun Modifier.offset(offset: L1.b_2.() -> IntOffset): Modifier = element("offset")
fun Modifier.absoluteOffset(x: Dp = Zero, y: Dp = Zero): Modifier = element("absoluteOffset($x, $y)")

fun Modifier.statusBarsPadding(): Modifier = element("statusBarsPadding")
fun Modifier.navigationBarsPadding(): Modifier = element("navigationBarsPadding")
fun Modifier.systemBarsPadding(): Modifier = element("systemBarsPadding")
fun Modifier.imePadding(): Modifier = element("imePadding")
fun Modifier.safeDrawingPadding(): Modifier = element("safeDrawingPadding")
fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = element("windowInsetsPadding")

/** Window insets: the stand-in shows no system bars or keyboard over the content, so every side is 0. */
class WindowInsets(private val name: String) {
    fun getTop(density: L1.b_2): Int = 0
    fun getBottom(density: L1.b_2): Int = 0
    fun getLeft(density: L1.b_2, layoutDirection: L1.k_2): Int = 0
    fun getRight(density: L1.b_2, layoutDirection: L1.k_2): Int = 0
    override fun toString() = name
    companion object
}

val WindowInsets.Companion.ime get() = WindowInsets("ime")
val WindowInsets.Companion.statusBars get() = WindowInsets("statusBars")
val WindowInsets.Companion.navigationBars get() = WindowInsets("navigationBars")
val WindowInsets.Companion.systemBars get() = WindowInsets("systemBars")
