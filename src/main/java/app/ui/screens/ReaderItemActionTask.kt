package app.ui.screens

import app.reader.model.ReaderItem
import kotlinx.coroutines.CoroutineScope

/**
 * A reader item tapped in the reader's sheet (BookmarkActionHandler's kind 0): the sheet ([stateHolder]) hides, then
 * [action] (a suspend function of the item) runs on [item]. [dataStore] the call only carries.
 */
class ReaderItemActionTask(
    val action: Function2<Any?, Any?, Any?>,
    val item: ReaderItem,
    val stateHolder: B0.h2_2,
    val dataStore: D0.a0_2,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        stateHolder.hide()
        (action as suspend (Any?) -> Any?)(item)
    }
}
