/*
 * Adapts a one-argument callback to two uses chosen by variant. Variant 0 opens a bookmark on a
 * new coroutine. Any other variant treats the value as a boolean result: true launches
 * onOpen(Unit) and false writes to resultState.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.AudioBookmark
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BookmarkClickHandler(
    private val scope: CoroutineScope,
    private val onOpen: suspend (Any) -> Unit,
    private val resultState: MutableState<Boolean?>,
    private val variant: Int
) : kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val bookmark = value as AudioBookmark
                scope.launch {
                    onOpen(bookmark)
                }
            }
            else -> {
                val granted = value as Boolean
                if (granted) {
                    scope.launch {
                        onOpen(Unit)
                    }
                } else {
                    // On a false result onOpen is never called, and resultState is set to true
                    // instead.
                    resultState.value = true
                }
            }
        }
    }
}
