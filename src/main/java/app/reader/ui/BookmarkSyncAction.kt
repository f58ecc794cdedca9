package app.reader.ui

import com.dorbelia.core.models.BookmarkV2
import kotlinx.coroutines.CoroutineScope

/**
 * A bookmark tapped in the reader's sheet (app.ui.screens.BookmarkActionHandler): the sheet ([stateHolder]) hides,
 * then [action] (a suspend function of the bookmark) runs on [data]. [scope] and [dataStore] the call only carries.
 */
class BookmarkSyncAction(
    val action: Function2<Any?, Any?, Any?>,
    val data: BookmarkV2,
    val scope: CoroutineScope,
    val stateHolder: B0.h2_2,
    val dataStore: D0.a0_2,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(launchScope: CoroutineScope) {
        stateHolder.hide()
        (action as suspend (Any?) -> Any?)(data)
    }
}
