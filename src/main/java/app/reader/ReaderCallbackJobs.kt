package app.reader

import com.colibrio.readingsystem.base.ReadingSystemEngine
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.EbookProgress
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After the book's details arrive, checks whether its listen-and-read audio can be offered (BookSelectionCoroutine). */
internal class ResumeContinuationRef(
    private val viewModel: ReaderViewModel,
    private val firstVisit: Boolean?,
    private val book: Book,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BookSelectionCoroutine(viewModel, firstVisit, book).run()
    }
}

/** Stores the reading position the reader reported; a null position stores nothing. */
internal class SaveProgressJob(
    private val viewModel: ReaderViewModel,
    private val progress: EbookProgress?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val position = progress ?: return
        viewModel.ebookProgress = position
        viewModel.bookProgressRepository.setBookProgress(position)
    }
}

/** Loads the loan's book into a newly bound reading-system engine (ReaderViewModel.loadBook). */
internal class BookLoader(
    private val viewModel: ReaderViewModel,
    private val engine: ReadingSystemEngine,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadBook(engine)
    }
}
