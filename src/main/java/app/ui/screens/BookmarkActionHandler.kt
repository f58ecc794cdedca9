/*
 * Turns a click payload into a coroutine launched in the given scope, with kind choosing how the
 * payload is read. Kind 0 reads it as a nullable ReaderItem and launches ReaderItemActionTask. Any
 * other kind reads it as a BookmarkV2 and launches BookmarkSyncAction, which also receives the
 * scope. invoke returns at once, and the work runs in the launched coroutine.
 */
package app.ui.screens

import app.reader.model.ReaderItem
import app.reader.ui.BookmarkSyncAction
import com.dorbelia.core.models.BookmarkV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BookmarkActionHandler(
    val scope: CoroutineScope,
    val action: Function2<Any?, Any?, Any?>,
    val stateHolder: B0.h2_2,
    val dataStore: D0.a0_2,
    val kind: Int,
) : (Any?) -> Unit {
    // kind 0 handles an optional reader item; any other kind handles a bookmark.
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                // A null item is ignored and nothing is launched.
                val item = data as ReaderItem?
                if (item != null) {
                    scope.launch(
                        block = ReaderItemActionTask(
                            action = action,
                            item = item,
                            stateHolder = stateHolder,
                            dataStore = dataStore,
                        ),
                    )
                }
            }
            else -> {
                // This cast throws on a null or non-bookmark payload before anything is launched.
                val bookmark = data as BookmarkV2
                scope.launch(
                    block = BookmarkSyncAction(
                        action = action,
                        data = bookmark,
                        scope = scope,
                        stateHolder = stateHolder,
                        dataStore = dataStore,
                    ),
                )
            }
        }
    }
}
