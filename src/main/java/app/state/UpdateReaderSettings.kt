package app.state

import app.reader.ReaderViewState
import app.reader.util.ReaderUtil
import com.dorbelia.core.models.BookmarkV2
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Publishes the reader's state with its bookmarks replaced (ReaderUtil.updateReaderSettings). */
fun BehaviorSubject<ReaderViewState>.updateReaderSettings(bookmarks: List<BookmarkV2>?) =
    ReaderUtil.updateReaderSettings(this, bookmarks = bookmarks)
