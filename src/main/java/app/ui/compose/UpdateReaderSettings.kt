package app.ui.compose

import app.dorbelia.prefs.Optional
import app.reader.ReaderViewState
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Publishes a copy of the reader's state with the given fields replaced; a null argument keeps
 * the field. [blockSettings] is the location being left (previousLocation), an empty Optional
 * clearing it; [cfiRangeSelection] is the selection (spine position, selected text).
 */
fun BehaviorSubject<ReaderViewState>.updateReaderSettings(
    blockSettings: Optional<m7.a_2>? = null,
    cfiRangeSelection: Pair<String, String>? = null,
) {
    val current = value ?: ReaderViewState()
    onNext(
        current.copy(
            previousLocation = if (blockSettings != null) blockSettings.value else current.previousLocation,
            selection = cfiRangeSelection ?: current.selection,
        )
    )
}

/** Publishes a copy of the reader's state with [bookmarkLocator] as the bookmark opened for editing (selectedBookmark). */
fun BehaviorSubject<ReaderViewState>.updateReaderSettings(bookmarkLocator: Optional<*>) {
    val current = value ?: ReaderViewState()
    onNext(current.copy(selectedBookmark = Optional(bookmarkLocator.value)))
}
