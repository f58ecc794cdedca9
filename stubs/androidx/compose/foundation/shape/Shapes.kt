// Stand-in for Compose foundation shapes under their real names (one class each with v0).
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

typealias RoundedCornerShape = v0.e_2
typealias CornerBasedShape = v0.e_2
typealias CornerSize = v0.c

val CircleShape: RoundedCornerShape = v0.f_2.a

fun CornerSize(size: Dp): CornerSize = v0.c(size.a)
fun CornerSize(percent: Int): CornerSize = v0.c(0f, percent)
fun RoundedCornerShape(size: Dp): RoundedCornerShape = CornerSize(size).let { v0.e_2(it, it, it, it) }
fun RoundedCornerShape(percent: Int): RoundedCornerShape = v0.f_2.a(percent)
fun RoundedCornerShape(topStart: Dp = L1.e_2(0f), topEnd: Dp = L1.e_2(0f), bottomEnd: Dp = L1.e_2(0f),
                       bottomStart: Dp = L1.e_2(0f)): RoundedCornerShape =
    v0.e_2(CornerSize(topStart), CornerSize(topEnd), CornerSize(bottomEnd), CornerSize(bottomStart))
fun RoundedCornerShape(topStartPercent: Int = 0, topEndPercent: Int = 0, bottomEndPercent: Int = 0,
                       bottomStartPercent: Int = 0): RoundedCornerShape = v0.e_2(CornerSize(topStartPercent),
    CornerSize(topEndPercent), CornerSize(bottomEndPercent), CornerSize(bottomStartPercent))
