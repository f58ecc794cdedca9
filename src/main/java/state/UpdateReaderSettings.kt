package state

import app.reader.ReaderViewState
import app.reader.ui.ReaderTab
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Publishes a copy of the reader's state with the page numbers and the page-calculation progress
 * ([percentage], 0 to 1), the open tab ([overlay]) and the book's title replaced; a null argument keeps the field.
 */
fun updateReaderSettings(
    state: BehaviorSubject<ReaderViewState>,
    currentPage: Int? = null,
    pageCount: Int? = null,
    percentage: Double? = null,
    overlay: ReaderTab? = null,
    currentBookTitle: String? = null,
) {
    val current = state.value ?: ReaderViewState()
    state.onNext(
        current.copy(
            currentPage = currentPage ?: current.currentPage,
            totalPages = pageCount ?: current.totalPages,
            pageCalculationProgress = percentage ?: current.pageCalculationProgress,
            activeTab = overlay ?: current.activeTab,
            title = currentBookTitle ?: current.title,
        )
    )
}
