// Stand-in for Compose foundation's Modifier.size(dp) under the renamed name SizeModifiers.withSize (the size in dp).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object SizeModifiers {
    @JvmStatic fun withSize(m: Modifier?, size: Float): Q0.p_2 = c.r(m, size)
}
