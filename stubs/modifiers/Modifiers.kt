// Stand-in for Compose layout weight under renamed names (fillRemaining, ModifierExt.weight): a weight element.
package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

fun Modifier.fillRemaining(weight: Float): Q0.p_2 = element("weight($weight)")

object ModifierExt {
    @JvmStatic fun weight(modifier: Modifier, weight: Float): Q0.p_2 = modifier.element("weight($weight)")
}
