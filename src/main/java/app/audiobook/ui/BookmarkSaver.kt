package app.audiobook.ui

import androidx.compose.runtime.ProduceStateScope
import com.dorbelia.core.models.AudioBookmark

class BookmarkSaver<T>(
    private val onEditLabel: suspend (AudioBookmark) -> T,
    private val bookmark: AudioBookmark,
) {
    // Loads the value for the bookmark into the produced state.
    suspend fun save(label: ProduceStateScope<T>) {
        // If onEditLabel throws, the produced state keeps its previous value.
        label.value = onEditLabel(bookmark)
    }
}
