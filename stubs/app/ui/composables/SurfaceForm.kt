// Stand-in for Compose material3 Surface under the relocated name app.ui.composables.SearchBar, in its decompiled form
// (modifier, shape, color, tonalElevation, border, shadowElevation, contentColor, content, composer, changed, defaults).
package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun SearchBar(modifier: Modifier?, shape: Any?, color: Any?, tonalElevation: Float, border: Any?, shadowElevation: Float,
              contentColor: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    androidx.compose.material3.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)
