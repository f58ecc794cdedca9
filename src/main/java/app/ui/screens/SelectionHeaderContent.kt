package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton

/**
 * The selection sheet's header content (composer, changed): while an item is selected, a back
 * button that clears [selection] and shows the list again.
 */
class SelectionHeaderContent(private val selection: runtime.OptionalIntState, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (selection.current() != null) {
            IconButton(onClick = { selection.value = null }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
        }
        return Unit
    }
}
