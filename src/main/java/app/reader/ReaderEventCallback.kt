/*
 * Routes reader-engine callbacks by the integer kind: each branch casts its argument to the type
 * that kind expects and acts on the view model. Errors go to onError, progress and settings are
 * stored or handed to launched coroutines, and page-turn timing becomes reading statistics. Kinds
 * 11 and 13 share lastSyncTime: 13 adds idle seconds to it, and 11 subtracts that total from the
 * page's time and then resets it. Any kind outside 0 to 16 binds a new reading-system view and
 * engine. An argument of the wrong type for the kind fails with ClassCastException.
 */
package app.reader

import com.dorbelia.core.models.Book
import com.dorbelia.core.models.EbookProgress
import com.dorbelia.core.models.EbookStatEntry
import com.dorbelia.core.models.ReaderSettingsV2
import com.dorbelia.core.models.Stat
import com.colibrio.readingsystem.base.ColibrioReadingSystemView
import com.colibrio.readingsystem.base.FetchNavigationItemReferencesResultData
import com.colibrio.readingsystem.base.ReaderPublicationNavigationData
import com.colibrio.readingsystem.base.ReaderPublicationNavigationItemReferenceData
import com.colibrio.readingsystem.base.Renderer
import com.colibrio.readingsystem.exception.ColibrioException
import java.util.concurrent.TimeUnit
import androidx.lifecycle.viewModelScope
import app.ui.compose.UiHelpersKt
import app.ui.composables.ComposeHelpers
import app.dorbelia.prefs.AppLogger
import app.dorbelia.prefs.Optional
import app.main.Timed
import app.publication.PublicationInfo
import di.ClockTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One class serves several reader callbacks; kind selects which one.
class ReaderEventCallback(private val viewModel: ReaderViewModel, private val kind: Int) : Function1<Any?, Any> {
    /** The view model these callbacks serve (the reading session of another version's reader frame, ReaderScaffold). */
    val session: ReaderViewModel get() = viewModel

    /**
     * Always returns Unit; the result exists only to satisfy Function1.
     */
    override fun invoke(p1: Any?): Any {
        when (this.kind) {
            0 -> {
                val nav = p1 as ReaderPublicationNavigationData
                viewModel.selectionState.post(nav)
            }
            // Kinds 1, 2, 7 and 9 forward the exception to onError unchanged; kind 16 does the
            // same with a nullable one after a debug log.
            1 -> {
                val err = p1 as ColibrioException
                viewModel.onError.invoke(err)
            }
            2 -> {
                val err = p1 as ColibrioException
                viewModel.onError.invoke(err)
            }
            // Kind 3 only logs and prints the stack trace; it never reaches onError.
            3 -> {
                val err = p1 as ColibrioException
                AppLogger.logError(viewModel.TAG, "loadEpub error: " + err.errorType + " " + err.message)
                err.printStackTrace()
            }
            4 -> {
                val opt = p1 as Optional<*>
                // A null progress is stored too, clearing any earlier ebookProgress.
                val progress = opt.value as EbookProgress?
                viewModel.ebookProgress = progress
                if (progress != null) {
                    progress.cfi
                }
            }
            5 -> {
                val pair = p1 as Pair<*, *>
                // The pair has the shape BookStatsCombiner.combine builds: a nullable Boolean and
                // a Book.
                val firstVisit = pair.first as Boolean?
                val book = pair.second as Book
                val language = book.language
                // Settings change only when the book declares a language; the resume coroutine
                // below is launched either way.
                if (language != null) {
                    val langList = com.bumptech.glide.c.K(language)
                    // The mask leaves every field but the language list at its default.
                    UiHelpersKt.`updateReaderSettings$default`(viewModel.uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, langList, null, null, null, 3932159)
                }
                viewModel.viewModelScope.launch(block = ResumeContinuationRef(viewModel, firstVisit, book, null))
            }
            6 -> {
                val refs = p1 as FetchNavigationItemReferencesResultData
                val inRange = refs.itemsInRange
                val hrefs = ArrayList<Int>(inRange.size)
                for (item in inRange as Iterable<*>) {
                    hrefs.add((item as ReaderPublicationNavigationItemReferenceData).navigationItemId.toInt())
                }
            }
            7 -> {
                val err = p1 as ColibrioException
                viewModel.onError.invoke(err)
            }
            8 -> {
                val hasSelection = p1 as Boolean
                val annLayer = viewModel.annotationLayer
                if (annLayer != null) {
                    // The annotation layer is hidden while a selection exists and shown otherwise;
                    // nothing happens if no layer is set.
                    annLayer.setVisible(!hasSelection)
                }
            }
            9 -> {
                val err = p1 as ColibrioException
                viewModel.onError.invoke(err)
            }
            10 -> {
                val nav = p1 as ReaderPublicationNavigationData?
                val readerView = viewModel.getReaderView()
                val engine = viewModel.readingSystemEngine
                    ?: throw UninitializedPropertyAccessException("lateinit property readingSystemEngine has not been initialized")
                // A null publication or null navigation data throws NullPointerException here;
                // each call replaces the previous search session.
                viewModel.searchSession.value = ReaderSearchController(engine.readerDocumentSearch, readerView, viewModel.publication!!, nav!!)
            }
            11 -> {
                // Records the stat for the page that was shown until this turn.
                val timed = p1 as Timed<*>
                val emptyStats = PageStatsData(null, null, null, null)
                // navigationState is cleared with an all-null PageStatsData before the stat for
                // the previous page is computed.
                viewModel.navigationState.post(emptyStats)
                val pageData = timed.value as PageStatsData
                val session = viewModel.pendingState
                // pendingState is the page being left; on the first turn it is null, so no stat is
                // written and only pageData is stored below.
                if (session != null) {
                    val tmill = timed.duration
                    val tu = timed.unit
                    // The conversion truncates to whole seconds, e.g. 1500 ms gives 1.
                    val secs = TimeUnit.SECONDS.convert(tmill, tu)
                    // Idle seconds gathered by kind 13 are subtracted from the page time, then
                    // reset for the next page. For example, 90 s on the page with 30 s idle gives
                    // delta 60, and 40 s with 50 s idle gives -10, which is logged and not stored.
                    val delta = secs - viewModel.lastSyncTime
                    viewModel.lastSyncTime = 0L
                    if (delta < 0L) {
                        AppLogger.logError(viewModel.TAG, "[pushPageTurnStat] negative durationSeconds $delta")
                    } else {
                        val wc = session.wordCount
                        val wordCount = wc ?: 0
                        // Words per minute is wordCount over minutes, e.g. 300 words in 90 s gives
                        // 300 / 1.5 = 200; a zero delta yields 0 and avoids dividing by zero.
                        val wpm = if (delta > 0L) wordCount.toDouble() / (delta.toDouble() / 60.0) else 0.0
                        val layout = viewModel.publication?.sourcePublication?.defaultLayout
                        val layoutStr = if (layout == PublicationInfo.PRE_PAGINATED) "fixed-layout" else "flow"
                        val pc = session.pageCount
                        // Missing counts fall back to 0 words and 1 page.
                        val pageCount = pc ?: 1
                        val loanId = viewModel.loan.id
                        val clockTime = ClockTime.now()
                        val versionStr = viewModel.loan.materialId
                        val tts = viewModel.activeSettingsSession.value as TtsPlayer?
                        var audioMs: Int? = null
                        // Audio time is sent only when a TTS player is active; otherwise audioMs
                        // stays null.
                        if (tts != null) {
                            val sc = tts.segmentCache
                            // An open segment is flushed first. The counter is then read, zeroed
                            // and rounded, and timing restarts at now if speech is still playing
                            // and no segment is open.
                            if (sc.startNanos != null) {
                                sc._flush()
                            }
                            val elapsedMs = sc.elapsed
                            sc.elapsed = 0.0f
                            val ms = ComposeHelpers.roundFloatToInt(elapsedMs)
                            if ((tts.isPlaying.value as Boolean) && sc.startNanos == null) {
                                sc.startNanos = System.nanoTime()
                            }
                            audioMs = ms
                        }
                        val stat = EbookStatEntry(
                            loanId,
                            layoutStr,
                            pageCount,
                            clockTime,
                            wpm.toInt(),
                            wordCount,
                            audioMs,
                            durationSeconds = delta,
                            materialId = versionStr,
                            dismissReadingStats = !viewModel.profile.historyConsent
                        )
                        val statsRepo = viewModel.statsRepository
                        val user = statsRepo.authService.currentUser
                        // The entry is written only for a signed-in user, with app version and
                        // device info attached, to that user's "ebook" inbound collection;
                        // otherwise it is dropped.
                        if (user != null) {
                            val uid = user.uid
                            statsRepo.firestoreRefs.inboundEntriesCollection(uid, "ebook").add(
                                stat.copy(
                                    bbVersion = statsRepo.version.versionAndBuild,
                                    deviceType = statsRepo.version.deviceInfo
                                ).map
                            )
                        }
                    }
                }
                // pageData becomes the pending page whether or not a stat was written, so the next
                // turn charges its time to this page.
                viewModel.pendingState = pageData
                val cancel = viewModel.cancelHandle
                if (cancel.value != null) {
                    val handle = cancel.value
                    if (handle != null) {
                        handle.onPageTurned()
                    }
                }
            }
            12 -> {
                val pos = p1 as EbookProgress?
                viewModel.viewModelScope.launch(block = SaveProgressJob(viewModel, pos, null))
            }
            13 -> {
                val idleState = p1 as Timed<*>
                val playing = idleState.value as Boolean
                // Idle time accumulates only while the timed value is false, e.g. two 20 s periods
                // leave lastSyncTime at 40 until the next page turn.
                if (!playing) {
                    val prev = viewModel.lastSyncTime
                    val tm = idleState.duration
                    val tu = idleState.unit
                    val newTime = TimeUnit.SECONDS.convert(tm, tu) + prev
                    viewModel.lastSyncTime = newTime
                }
            }
            14 -> {
                val opt = p1 as Optional<*>
                val settings = opt.value as ReaderSettingsV2?
                if (settings != null) {
                    viewModel.viewModelScope.launch(block = VolumeSettingsSync(viewModel, settings, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            15 -> {
                // The stat may be null and is passed through unchanged.
                val stat = p1 as Stat?
                // The mask leaves every field but the stat at its default.
                UiHelpersKt.`updateReaderSettings$default`(viewModel.uiState, null, null, null, null, null, null, null, stat, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194175)
            }
            16 -> {
                val err = p1 as ColibrioException?
                AppLogger.logDebug(viewModel.TAG, "createContentPositionTimeline onError")
                viewModel.onError.invoke(err)
            }
            else -> {
                val view = p1 as ColibrioReadingSystemView
                val engine = view.readingSystemEngine
                val boundEngine = viewModel.boundEngine
                // The engine is rebound only when none is bound or a different one arrives; the
                // same engine only refreshes readingSystemView.
                if (boundEngine == null || engine != boundEngine) {
                    AppLogger.logDebug(viewModel.TAG, "setReadingSystemEngine engine=" + engine + " readingSystemEngine=" + viewModel.boundEngine + " didInit=" + viewModel.loaded)
                    val old = viewModel.boundEngine
                    // The old engine loses its license listener and its renderers are removed from
                    // the reader view before the switch.
                    if (old != null) {
                        old.removeOnLicenseEventListener(viewModel.licenseListener)
                        for (it in viewModel.renderers as Iterable<*>) {
                            viewModel.getReaderView().removeRenderer(it as Renderer)
                        }
                    }
                    // loaded is reset so BookLoader can load the book again on the new engine.
                    viewModel.loaded = false
                    viewModel.readingSystemEngine = engine
                    viewModel.viewModelScope.launch(block = BookLoader(viewModel, engine, null))
                }
                viewModel.readingSystemView = view
            }
        }
        return Unit
    }
}
