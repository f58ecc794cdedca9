/*
 * Awaits the delete callback for the bookmark, then sets the shared state to null; a throwing
 * callback leaves the state unchanged.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.AudioBookmark

suspend fun AudioBookmarkRemover(
    onDelete: suspend (AudioBookmark) -> Unit,
    bookmark: AudioBookmark,
    state: MutableState<Any?>
) {
    onDelete(bookmark)
    state.value = null
}
