// Stand-in for Compose ui Alignment constants under their obfuscated name (Alignment.Companion).
package Q0

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val a = Alignment.TopStart
    @JvmField val b = Alignment.TopCenter
    @JvmField val c = Alignment.TopEnd
    @JvmField val d = Alignment.CenterStart
    @JvmField val e = Alignment.Center
    @JvmField val f = Alignment.CenterEnd
    @JvmField val Y = Alignment.BottomStart
    @JvmField val X = Alignment.BottomCenter
    @JvmField val Z = Alignment.BottomEnd
    @JvmField val c0 = Alignment.Top
    @JvmField val d0 = Alignment.CenterVertically
    @JvmField val e0 = Alignment.Bottom
    @JvmField val f0 = Alignment.Start
    @JvmField val g0 = Alignment.CenterHorizontally
    @JvmField val h0 = Alignment.End
}
