// Stand-in for Compose foundation's LazyItemScope modifier helper under the R8 name androidx.compose.foundation.lazy.a_2
// (a = the item's placement modifier; the stand-in renderer does no layout, so the modifier is kept as it is).
package androidx.compose.foundation.lazy

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(scope: LazyItemScope, modifier: Modifier): Modifier = modifier
}
