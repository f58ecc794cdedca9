// Stand-in for Compose foundation's BorderModifierNodeElement (the element Modifier.border adds), as decompiled code builds it.
package androidx.compose.foundation

import androidx.compose.ui.ModifierElement
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape

/** A border of [width] in [brush] around [shape]; the stand-in renderer only names it. */
class BorderModifierNodeElement(val width: L1.e_2, val brush: Brush, val shape: Shape) :
    ModifierElement("border($width, ${brush.colors})", {})
