package app.readerstate

import app.reader.ReaderViewState
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Emits the reader's view state with the opened publication's layout and languages; the other fields stay as they are. */
fun updateReaderState(holder: BehaviorSubject<ReaderViewState>, isPrePaginated: Boolean, languages: List<Any>) {
    val current = holder.value ?: ReaderViewState()
    holder.onNext(current.copy(isPrePaginated = isPrePaginated, languages = languages))
}
