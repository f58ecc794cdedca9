// Stand-in for Compose ui-util lerp.
package androidx.compose.ui.util

fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction
fun lerp(start: Int, stop: Int, fraction: Float): Int = Math.round(start + (stop - start) * fraction.toDouble()).toInt()
