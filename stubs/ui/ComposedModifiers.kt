// Stand-in for Compose ui ComposedModifierKt under renamed names (ModifierMaterializer, ComposedModifiers): materialize and zIndex.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.element

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier) = composer.materializeModifier(modifier)
}

object ComposedModifiers {
    @JvmStatic fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier) = composer.materializeModifier(modifier)
    @JvmStatic fun zIndex(modifier: androidx.compose.ui.Modifier, zIndex: Float): Q0.p_2 = modifier.element("zIndex($zIndex)")
}
