/*
 * Reads the list held in listState at call time and suspends while onList handles it.
 */
package bookshelf.ui

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class ListCollector(
    val listState: State<List<Any>>,
    val onList: suspend (List<Any>) -> Unit,
) {
    suspend fun invoke(scope: CoroutineScope) {
        onList(listState.value)
    }
}
