// Stand-in for Compose foundation Arrangement constants under renamed names (the same values).
package layout

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val Start = Arrangement.Start
    @JvmField val START = Start
    @JvmField val start = Start
    @JvmField val HORIZONTAL_DEFAULT = Start
    @JvmField val end = Arrangement.End
    @JvmField val Top = Arrangement.Top
    @JvmField val TOP = Top
    @JvmField val top = Top
    @JvmField val VERTICAL_DEFAULT = Top
    @JvmField val Center = Arrangement.Center
    @JvmField val center = Center
    @JvmField val SPACE_BETWEEN = Arrangement.SpaceBetween
    @JvmField val HORIZONTAL_WIDE = SPACE_BETWEEN
    @JvmField val HORIZONTAL_SPACED = Arrangement.SpaceEvenly
}
