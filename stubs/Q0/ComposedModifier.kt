// Stand-in for Compose ui ComposedModifierKt under its obfuscated name a_2 (d = materializeModifier, e = zIndex): this runtime's modifiers need no materializing.
package Q0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.element

object a_2 {
    /** materializeModifier(composer, modifier) */
    @JvmStatic fun d(composer: Composer, modifier: Modifier?): p_2 = composer.materializeModifier(modifier ?: Modifier) as p_2
    /** zIndex(modifier, z) */
    @JvmStatic fun e(modifier: Modifier, zIndex: Float): p_2 = modifier.element("zIndex($zIndex)")
}
