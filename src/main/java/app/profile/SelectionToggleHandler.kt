/*
 * Click handler that updates a set-valued selection state and persists it. Each variant chooses
 * how the incoming value is read.
 */
package app.profile

import android.content.Context
import runtime.MutableState
import app.dorbelia.prefs.saveSearchMaterialTypePreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectionToggleHandler(
    private val scope: CoroutineScope,
    private val selection: MutableState<Set<String>>,
    private val context: Context,
    private val key: String,
    private val variant: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Variants 0 and 1 both expect a List<String> and go to toggleLanguage. Any other variant
        // expects a String. A value of the wrong type throws ClassCastException.
        when (variant) {
            0, 1 -> toggleLanguage(scope, selection, context, key, value as List<String>)
            else -> {
                // Adds the material type when missing, removes it when present, then persists the new set.
                val item = value as String
                val updated = if (selection.value.contains(item)) {
                    selection.value - item
                } else {
                    selection.value + item
                }
                // The state is assigned before the save is launched, so the UI shows the change at
                // once. The save then runs on scope without blocking invoke.
                selection.value = updated
                // A LinkedHashSet copy of the updated set is what gets saved.
                scope.launch { saveSearchMaterialTypePreferences(context, key, LinkedHashSet(updated)) }
            }
        }
    }
}
