package app.ui.screens

import com.dorbelia.core.models.Group
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The group description editor's save button: hands [group] and the typed description to
 * [onSaved] while [saving] is set, then closes the editor ([onClose]).
 */
class SaveGroupDescriptionAction(
    private val scope: CoroutineScope,
    private val saving: runtime.MutableState<*>,
    private val onSaved: Function2<*, *, *>,
    private val group: Group,
    private val onClose: Function0<*>,
    private val description: runtime.MutableState<*>,
    private val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val savingState = saving as runtime.MutableState<Any?>
        scope.launch {
            savingState.value = true
            try {
                (onSaved as (Any?, Any?) -> Any?)(group, description.value)
            } finally {
                savingState.value = false
            }
            onClose()
        }
        return Unit
    }
}
