package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.launch

/**
 * A pick in the material section: the picked value becomes pending and its option the result,
 * then the sheet hides and the picker closes.
 */
@Suppress("UNCHECKED_CAST")
class SelectionHandler(
    private val scope: Lc.e_2,
    val context: Context,
    private val pendingState: MutableState<*>,
    private val options: Map<*, *>,
    private val sheetState: B0.h2_2,
    val label: String,
    val selectionState: State<*>,
    private val resultState: MutableState<*>,
    private val visibleState: MutableState<*>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (pendingState as MutableState<Any?>).value = value
        (resultState as MutableState<Any?>).value = options[value]
        scope.launch {
            sheetState.hide()
            (visibleState as MutableState<Any?>).value = false
        }
    }
}
