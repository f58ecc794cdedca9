package app.reader

import app.books.listenAndReadMaterialId
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.ILoan
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.main.Timed
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitFirst

/** Once the TTS engine is ready, it takes the publication's first language (or a voice saved for it). */
internal class TtsInitJob(
    private val viewModel: ReaderViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ttsUtil.awaitReady()
        val language = viewModel.publication?.sourcePublication?.metadata?.languages?.firstOrNull()?.tag?.value
            ?: return
        SetLanguageAction(viewModel.ttsUtil, language).invoke()
    }
}

/** After a jump, the way back to the place left is offered for a while, then dropped (DelayedDismissCoroutine). */
internal class LateInitJob(
    private val viewModel: ReaderViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DelayedDismissCoroutine(viewModel).run()
    }
}

/** Once the timeline is ready, opens the book where reading starts: the screen's location, else the saved progress. */
internal class ReadingPositionLoader(
    private val viewModel: ReaderViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val publication = viewModel.publication ?: return
        val position = viewModel.location.ifEmpty { viewModel.ebookProgress?.cfi.orEmpty() }
        if (position.isEmpty()) return
        viewModel.getReaderView().goTo(m7.a_2(publication.defaultLocatorUrl, listOf(position)))
    }
}

/**
 * Started with the view model: once the screen hands over its loan (loadSignal), loads the loan's
 * book and passes it on with whether its listen-and-read audio is already downloaded
 * (ReaderEventCallback kind 5: the reader language and the audio check).
 */
internal class ReaderStartupJob(
    private val viewModel: ReaderViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loan = viewModel.loadSignal.awaitFirst() as ILoan
        // Each page shown records the page left (kind 11); a resume after a pause adds the time
        // away to the idle time that stat leaves out (kind 13). A page laid out again is no turn.
        viewModel.observe(viewModel.navigationState.filter { it.locatorData != null }.distinctUntilChanged { a, b -> a.locatorData == b.locatorData }.timeInterval()) { ReaderEventCallback(viewModel, 11).invoke(Timed(it)) }
        viewModel.observe(viewModel.isPaused.state.asObservable().timeInterval()) { ReaderEventCallback(viewModel, 13).invoke(Timed(it)) }
        val book = viewModel.bookRepository.loadBook(loan.materialId).await() as Book
        viewModel.book = book
        val audioMaterialId = book.listenAndReadMaterialId()
        val downloaded = audioMaterialId != null && DownloadedCheck(viewModel, audioMaterialId)()
        ReaderEventCallback(viewModel, 5).invoke(Pair(downloaded, book))
    }
}
