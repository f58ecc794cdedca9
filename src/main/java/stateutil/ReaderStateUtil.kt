package stateutil

import app.reader.ReaderViewState
import app.reader.util.ReaderUtil
import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.ReaderSettingsV2
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Emits the reader's view state with the given bookmarks; the other fields stay as they are. */
fun BehaviorSubject<ReaderViewState>.updateReaderState(bookmarks: List<BookmarkV2>) =
    ReaderUtil.updateReaderSettings(this, bookmarks = bookmarks)

/** Emits the reader's view state with the given settings, style and enabled flag; the other fields stay as they are. */
fun BehaviorSubject<ReaderViewState>.updateReaderState(settings: ReaderSettingsV2, style: ReaderSettingsV2.BackgroundColor, enabled: Boolean) =
    onNext((value ?: ReaderViewState()).copy(settings = settings, style = style, enabled = enabled))
