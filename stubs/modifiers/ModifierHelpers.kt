// Stand-in for Compose foundation's window-insets padding under the renamed name modifiers.ModifierHelpers (decorate = statusBarsPadding).
package modifiers

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

object ModifierHelpers {
    @JvmStatic fun decorate(modifier: Modifier): Q0.p_2 = modifier.statusBarsPadding()
}
