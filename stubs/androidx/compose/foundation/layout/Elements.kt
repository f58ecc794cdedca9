// Stand-in for Compose foundation layout modifier elements built directly by decompiled code (horizontal align, weight).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.ModifierElement

class HorizontalAlignElement(val horizontal: Alignment.Horizontal) : ModifierElement("align($horizontal)", {})

class LayoutWeightElement(val weight: Float, val fill: Boolean) : ModifierElement("weight($weight)", {})
