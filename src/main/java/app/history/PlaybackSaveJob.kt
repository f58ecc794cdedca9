/*
 * Scrolls the list state to the item index that its layout info reports at the time of the call.
 */
package app.history

import app.list.BookListState

class PlaybackSaveJob(private val store: BookListState) {
    suspend fun run() {
        val index = store.layoutInfo().itemIndex
        BookListState.scrollTo(store, index)
    }
}
