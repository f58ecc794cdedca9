/*
 * Stores each value it is invoked with into a shared Compose state; mode 0 first casts it to
 * AudioBookmark, and any other mode stores it unchanged.
 */
package app.ui.screens

import com.dorbelia.core.models.AudioBookmark

import androidx.compose.runtime.MutableState

class BookmarkStateSetter(
    private val state: MutableState<Any?>,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            // Mode 0 only accepts a non-null bookmark.
            0 -> state.value = (value as AudioBookmark)
            else -> state.value = value
        }
    }
}
