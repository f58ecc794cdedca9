/*
 * Runs the reading screen for one borrowed ebook on top of a reading-system engine: it opens the
 * downloaded file, unwraps its content key and loads the EPUB, then applies fonts, palette,
 * gestures and renderer from the reader settings. loadLoan must come first, because it stores the
 * loan that most methods read, together with its saved progress. initReader then waits for
 * readingSystemEngine, registers the listeners, installs the bundled fonts and opens fileUri
 * through openFileFromUri, openByFormat and loadEpubPublication. Most results (visible rects, word
 * counts, pages, bookmarks, next book bite, audio readiness) go into the uiState subject through
 * ReaderUtil.updateReaderSettings. The listen-and-read audio loan is kept apart from the ebook
 * loan, in loanFlow.
 */
package app.reader

import kotlin.jvm.internal.Ref
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.core.net.toFile
import androidx.lifecycle.viewModelScope
import app.audio.AudioDownloader
import app.auth.AuthService
import app.ui.base.DisposableViewModel
import app.books.listenAndReadMaterialId
import app.cover.CoverImageUrlBuilder
import app.repository.BookProgressRepository
import app.repository.BookmarkRepository
import app.repository.DeviceManager
import app.data.LoanRepositoryImpl
import app.data.ProfileRepository
import app.repository.StatsRepository
import app.repository.memberships
import app.domain.LoanRepository
import app.payment.ReaderSettingsRepository
import app.events.ViewModelAction
import app.flows.LoanFlowView
import app.flows.LoanTransform
import app.flows.ReaderStateFlow
import app.flows.ReaderTransform
import app.reader.io.FileDescriptorSource
import app.reader.util.ReaderUtil
import app.ui.compose.updateReaderSettings
import app.search.BookRepository
import app.search.ConnectivityMonitor
import app.state.StateUpdates
import app.audiobook.download.AudioDownloadManager
import app.dorbelia.prefs.EbookDownloadManager
import app.util.KeyCache
import app.util.Log
import app.util.bytesToHex
import com.dorbelia.core.models.AudioBookDownloadStatus
import com.dorbelia.core.models.AudioBookProgress
import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.BaseBook
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookBite
import com.dorbelia.core.models.BookmarkColor
import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.EbookProgress
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.LoanProvider
import com.dorbelia.core.models.MergedMemberships
import com.dorbelia.core.models.Profile
import com.dorbelia.core.models.ReaderFileFormat
import com.dorbelia.core.models.ReaderSettingsV2
import com.dorbelia.core.models.RequestLoanResponse
import com.dorbelia.core.models.toDataMap
import com.colibrio.readingsystem.base.ColibrioReadingSystemView
import com.colibrio.readingsystem.base.ContentPositionTimeline
import com.colibrio.readingsystem.base.EpubRandomAccessDataSourceLoadConfig
import com.colibrio.readingsystem.base.EpubReaderPublication
import com.colibrio.readingsystem.base.FetchNavigationItemReferencesOptions
import com.colibrio.readingsystem.base.NavigationCollectionType
import com.colibrio.readingsystem.base.PageProgressionTimeline
import com.colibrio.readingsystem.base.PointerTypeOptions
import com.colibrio.readingsystem.base.PublicationStyleFontDefaults
import com.colibrio.readingsystem.base.PublicationStyleFontFace
import com.colibrio.readingsystem.base.PublicationStyleFontSet
import com.colibrio.readingsystem.base.PublicationStyleOptions
import com.colibrio.readingsystem.base.PublicationStyleOptionsDefaultFontFamily
import com.colibrio.readingsystem.base.ReaderPublication
import com.colibrio.readingsystem.base.ReaderView
import com.colibrio.readingsystem.base.ReaderViewAnnotation
import com.colibrio.readingsystem.base.ReaderViewAnnotationLayer
import com.colibrio.readingsystem.base.ReaderViewAnnotationLayerOptions
import com.colibrio.readingsystem.base.ReaderViewAnnotationOptions
import com.colibrio.readingsystem.base.ReaderViewGestureOptions
import com.colibrio.readingsystem.base.ReaderViewOptions
import com.colibrio.readingsystem.base.ReaderViewSwipeNavigationGestureOptions
import com.colibrio.readingsystem.base.ReadingSessionOptions
import com.colibrio.readingsystem.base.ReadingSystemEngine
import com.colibrio.readingsystem.base.Renderer
import com.colibrio.readingsystem.base.VisibleContentRectData
import com.colibrio.readingsystem.base.VisibleContentRectsOptions
import com.colibrio.readingsystem.base.VisiblePageData
import com.colibrio.readingsystem.base.fromAsset
import com.colibrio.readingsystem.renderer.FlipBookRendererOptions
import com.colibrio.readingsystem.renderer.StackRendererOptions
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.FileNotFoundException
import java.security.MessageDigest
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import com.colibrio.readingsystem.base.ReaderPublicationNavigationData
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.util.encoders.Hex
import org.joda.time.Instant
import reader.ReaderWorker

/**
 * Holds two loans at once: the ebook loan in loan, and the listen-and-read audio loan in loanFlow.
 * getReaderView, and everything that calls it, throws until readingSystemEngine has been assigned.
 */
class ReaderViewModel(
  internal val bookmarkRepository: BookmarkRepository,
  val bookProgressRepository: BookProgressRepository,
  val readerSettingsRepository: ReaderSettingsRepository,
  val loanRepository: LoanRepository,
  internal var context: Context,
  val coverUtil: CoverImageUrlBuilder,
  connectionStateRepository: ConnectivityMonitor,
  private val profileRepository: ProfileRepository,
  private val bbDownloadManager: EbookDownloadManager,
  private val authService: AuthService,
  val bookRepository: BookRepository,
  val statsRepository: StatsRepository,
  deviceSessionRepository: DeviceManager,
) : DisposableViewModel() {
  val TAG = "ReaderViewModel"
  /** Reports a reading-system failure through the view model's error handler. */
  val onError: (Throwable?) -> Unit = { e -> if (e != null) errorHandler(e) }
  /** The stats of the page being read, until the next page turn records them. */
  var pendingState: PageStatsData? = null
  /** Told on the next page turn, then left in place until replaced. */
  val cancelHandle = mutableStateOf<PageTurnHandle?>(null)
  var currentChapter: ChapterState? = null
  var lastSyncTime: Long = 0
  var lastUpdated: Instant? = null
  /**
   * initReader rebuilds this for each bundled font and writes it into the view options, so the
   * last one built is the one in use.
   */
  var customFontSet: PublicationStyleFontSet? = null
  /**
   * Filled by loadLoan from the progress repository before loadSignal fires.
   */
  var ebookProgress: EbookProgress? = null
  var loaded = false
  /**
   * Set only by loadLoan; openByFormat, saveBookmark, finishLoan and the audio checks read it and
   * throw UninitializedPropertyAccessException before then.
   */
  lateinit var loan: ILoan
  /**
   * Set by onMaterial; startAudioBook and finishLoan read its listen-and-read material id.
   */
  lateinit var book: Book
  /**
   * Read by setRenderers only when it first builds the renderers, so changing it after that does
   * not alter them.
   */
  var isEInk = false
  var readingSystemView: ColibrioReadingSystemView? = null
  /**
   * Must be assigned before onPublicationLoaded, which hands it to the TtsPlayer.
   */
  lateinit var ttsUtil: TextToSpeechManager
  /**
   * initReader polls until this is set; getReaderView and onPublicationLoaded read it directly.
   */
  lateinit var readingSystemEngine: ReadingSystemEngine
  /** The engine, null until one is bound (the nullable field ReaderEventCallback reads). */
  val boundEngine: ReadingSystemEngine? get() = if (::readingSystemEngine.isInitialized) readingSystemEngine else null

  /** The last value the configuration collector (FlowCollectorWrapper kind 16) handed the reader. */
  var currentValue: Int = 0

  /** Whether a reading system is bound, so that the shown pages can be laid out again. */
  val isEnabled: Boolean get() = ::readingSystemEngine.isInitialized
  var initialized = false
  /**
   * While this is null, getWordCount answers (null, null) and updateWordCounts produces an empty
   * list.
   */
  var contentTimeline: ContentPositionTimeline? = null
  /**
   * saveBookmark does nothing while this is null, and chooseRenderer needs it to re-add renderers
   * after a failed switch.
   */
  var publication: EpubReaderPublication? = null
  var currentLocator: m7.a_2? = null
  /**
   * Created in initReader; until then addAnnotation creates no annotation, though it still clears
   * the selection.
   */
  var annotationLayer: ReaderViewAnnotationLayer? = null

  /**
   * Serializes decryptBookmark's read-modify-write of the bookmark list in uiState.
   */
  val mutex = Mutex()
  /**
   * Opened by initReader; written through bookPath, which turns plain paths into file uris.
   */
  var fileUri: String = ""
  /**
   * Built once by setRenderers and reused on later calls; chooseRenderer picks from it by type.
   */
  var renderers = listOf<Renderer>()
  /**
   * Starts with a ChapterState of four nulls; saveBookmark falls back to its navigationItemId when
   * the TOC lookup finds nothing.
   */
  val navigationState = BehaviorSubject.createDefault(ChapterState(null, null, null, null))
  /**
   * Receives each loan passed to loadLoan; Session.state is built from it.
   */
  val loadSignal = BehaviorSubject.create<Any>()

  /**
   * Mirrors the annotations created on annotationLayer. addAnnotation looks entries up by locator,
   * saveBookmark by bookmark id in customData.
   */
  val annotations = arrayListOf<ReaderViewAnnotation>()

  var firstLoad = true
  var firstRender = true
  /**
   * The book bites that updateNextBookBite searches by page.
   */
  var dorbeLia: List<BookBite> = listOf()
  /**
   * checkAudioAvailability sets this; startAudioBook returns at once while it is false.
   */
  val audioEnabled = mutableStateOf(false)
  /**
   * Pixel width divided by the system density: for example, 2048 px at density 2.0 gives 1024 dp,
   * which chooseRenderer counts as a tablet width.
   */
  var screenWidthDp =
    (context.resources.displayMetrics.widthPixels / Resources.getSystem().displayMetrics.density).toInt()

  var lastLocatorText = ""

  /**
   * Holds the TtsPlayer created in onPublicationLoaded; applyBackgroundColor passes each new
   * background to it.
   */
  val activeSettingsSession = mutableStateOf<TtsPlayer?>(null)
  /** The TTS player under the name the selection menu reads. */
  val ttsPlayer get() = activeSettingsSession
  /** Set when reading aloud from a selection was asked for (the selection menu). */
  val readAloudActive = androidx.lifecycle.MutableLiveData(false)
  /**
   * navigationData maps each value to itself when it is ReaderPublicationNavigationData and to
   * null otherwise.
   */
  val selectionState = BehaviorSubject.create<Any>()
  /**
   * Created with a default, so the value!! reads in saveBookmark, decryptBookmark and goToLocator
   * find a state.
   */
  val uiState = BehaviorSubject.createDefault(ReaderViewState())
  /**
   * onELibraryMaterial pushes each new settings object; readerSettings drops a value equal to the
   * one before it.
   */
  val settingsState = BehaviorSubject.createDefault(ReaderSettingsV2())
  var lastCfi = ""
  /**
   * Holds the listen-and-read audio loan, not the ebook loan: startAudioBook fills it, and
   * toggleAudioBookDownload and finishLoan read it.
   */
  val loanFlow = MutableStateFlow<ILoan?>(null)

  /**
   * onCleared destroys this session's annotations and search agent.
   */
  val searchSession = mutableStateOf<ReaderSearchController?>(null)
  val connectionState = connectionStateRepository.state
  /**
   * Created by startAudioBook once an audio loan and a playlist url are known.
   */
  val audioPlayer = mutableStateOf<AudioBookPlayer?>(null)

  /**
   * An empty profile until one arrives. openByFormat hashes its id, and updateNextBookBite divides
   * by its readingVelocity.
   */
  var profile: BaseProfile = Profile.fromMap(mapOf(), "")
  /**
   * AudioBookPlayer receives this stream's awaitFirst to read the profile.
   */
  val profileFlow = Rb.r_2(profileRepository.profileStream, ViewModelAction(this, 28), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)

  /**
   * transformLatest restarts the transform on each new loan value and cancels the one still
   * running.
   */
  val s_annotations = loanFlow.transformLatest(LoanTransform(3, 3, null))

  /**
   * Set to true by every failure path in openFileFromUri.
   */
  private val fileOpenFailed = mutableStateOf(false)
  val isBusy = mutableStateOf(false)
  val contentTypes = mutableStateOf<List<ContentType>>(emptyList())
  val s_deviceSessionLocked = deviceSessionRepository.syncedFlow

  /**
   * A pair of resource ids for the error shown; saveAudioBookmark sets it when saving fails.
   */
  val errorMessage = mutableStateOf<Pair<Int, Int?>?>(null)

  val visibleRectsFlow = LoanFlowView(loanFlow, 2).transformLatest(ReaderTransform(null, this, 6))
  val loanStateFlow = ReaderStateFlow(LoanFlowView(loanFlow, 3), this, 3)

  /**
   * Runs once, when the view model is created, in viewModelScope.
   */
  init {
    viewModelScope.launch(block = ReaderStartupJob(this, null))
  }

  /**
   * Each listener here is created once with the view model and registered on the reader view by
   * initReader.
   */
  private val visibleContentListener = VisibleContentListener(this)
  private val mouseListener = ReaderMouseListener(this)
  private val navigationListener = NoOpNavigationListener()
  val licenseListener = LicenseEventLogger(this)
  private val timelineListener = TimelineListener(this)
  private val rangeListener = ReaderEventCallback()
  private val selectionListener = TextSelectionListener(this)

  // What the reader screen (ColibrioFragment) sets and reads.
  /** A display refreshing slowly (under 30 Hz, e-ink readers) renders like e-ink. */
  var slowDisplay: Boolean
    get() = isEInk
    set(value) {
      isEInk = value
    }
  /** The downloaded book's file; a plain path is taken as a file uri. */
  var bookPath: String
    get() = fileUri
    set(value) {
      fileUri = if (value.startsWith("/")) Uri.fromFile(java.io.File(value)).toString() else value
    }
  /** The position to open the book at (a locator), empty for the saved progress. */
  var location = ""
  var appContext: Context
    get() = context
    set(value) {
      context = value
    }
  lateinit var worker: ReaderWorker
  val reader = ValueView { readingSystemView }
  val timeline: ContentPositionTimeline? get() = contentTimeline
  val isPaused = ReaderValue(false)
  /** The listen-and-read audio player and what it plays. */
  val audioController get() = audioPlayer
  val playbackState = ValueView { audioPlayer.value?.playbackState?.value }
  /** The screen closes on each item. */
  val closeRequests = MutableSharedFlow<Unit>()
  val materialRepository get() = bookRepository
  /**
   * distinctUntilChanged keeps collectors from reapplying identical settings.
   */
  val readerSettings: Flow<ReaderSettingsV2> = settingsState.asFlow().distinctUntilChanged()
  // The reader screen's streams (ReaderScreen).
  /** The publication's navigation (table of contents), once fetched. */
  val navigationData: Flow<ReaderPublicationNavigationData?>
    get() = selectionState.asFlow().map { it as? ReaderPublicationNavigationData }
  /** Whether the screen hides the system bars; the controls start hidden when it does. */
  val isFullscreen = MutableStateFlow(false)
  /** The download status of the listen-and-read audio loan, when there is one. */
  val downloadStatus: Flow<AudioBookDownloadStatus?>
    get() = loanFlow.flatMapLatest { audioLoan ->
      if (audioLoan == null) flowOf(null)
      else AudioDownloadManager.getInstance().statusFlow.map { it[audioLoan.materialId] }
    }
  /**
   * Maps every uiState emission to its bookmark list, including emissions where only other fields
   * changed.
   */
  val bookmarks: Flow<List<BookmarkV2>> get() = uiState.asFlow().map { it.bookmarks }
  /** The bookmarks made on a text selection. */
  val highlights: Flow<List<BookmarkV2>> get() = bookmarks.map { list -> list.filter { it.text.isNotEmpty() } }
  val readerEvents get() = closeRequests
  /** What the listen-and-read player plays, and the player. */
  val listenSession get() = playbackState
  val playerState get() = audioPlayer
  /** The annotations on the pages (bookmarks); TimelineListener restores progress while there are none. */
  val items: List<ReaderViewAnnotation> get() = annotations
  // The names LambdaDispatcher's publication-loaded callback (kind 10) reads.
  fun readerView() = getReaderView()
  val initialLocation: String get() = location
  val uiStateHolder get() = uiState
  fun tts() = ttsUtil
  fun loaded() = loan

  /** The loan LoanOpenCoroutine last opened (its last-opened time updated), null before the first. */
  var currentLoan: ILoan? = null
  /** The reading session LoanOpenCoroutine awaits: its state is each loan handed over (loadSignal). */
  inner class Session { val state get() = Hb.e_2(loadSignal) }
  val session = Session()

  /** Takes the loan to read with its saved progress, then signals that loading may start. */
  suspend fun loadLoan(loan: ILoan) {
    // The loan is stored before the progress fetch, and the signal is sent only after
    // ebookProgress is set, so whatever loadSignal wakes can read both.
    this.loan = loan
    ebookProgress = bookProgressRepository.getEbookProgress(loan.materialId).await().value
    loadSignal.onNext(loan)
    // Only a Loan instance, not every ILoan, starts LoanOpenCoroutine; it is launched and not
    // waited for.
    if (loan is com.dorbelia.core.models.Loan) viewModelScope.launch { LoanOpenCoroutine(this@ReaderViewModel, loan).run() }
  }

  /**
   * The collection runs in viewModelScope, so it ends when the view model is cleared; the returned
   * Job can stop it earlier.
   */
  fun <T> collectFlow(flow: Flow<T>, action: suspend (T) -> Unit): Job =
    viewModelScope.launch { flow.collect { action(it) } }

  fun onMaterial(material: Book) {
    book = material
  }

  /**
   * A null table of contents becomes an empty list.
   */
  fun toELibraryMaterial(settings: ReaderSettingsV2, tableOfContents: List<*>?) =
    ELibraryMaterial(loan, settings, tableOfContents.orEmpty())

  /** New settings apply to the open book at once; before it opens they wait in settingsState. */
  fun onELibraryMaterial(material: ELibraryMaterial) {
    settingsState.onNext(material.settings)
    // Guard: getReaderView would throw before the engine is bound, so until then only
    // settingsState holds the new settings.
    if (::readingSystemEngine.isInitialized) applyReaderSettings(material.settings)
  }

  fun openPublication(publication: EpubReaderPublication, timeline: ContentPositionTimeline) =
    onPublicationLoaded(publication, timeline)

  /** applyReaderSettings under the name the publication-loaded callback calls. */
  fun applySettings(settings: ReaderSettingsV2) = applyReaderSettings(settings)

  /**
   * Builds the new style options from the view's current ones, then assigns the view options once
   * and picks the renderer last, so the renderer choice sees the updated options.
   */
  fun applyReaderSettings(settings: ReaderSettingsV2) {
    val publicationStyleOptions = getReaderView().options.publicationStyleOptions
    val scaleFactor = settings.lineSpacing.scaleFactor
    val options = publicationStyleOptions.copy(
      fontSizeScaleFactor = settings.fontSizeScaleFactor,
      lineHeightScaleFactor = scaleFactor
    )
    // Also tells the TTS player about the new background colour.
    var styleOptions = applyBackgroundColor(settings.backgroundColor, options)
    // Font.None keeps whatever font set the view already has, and so does any font the when maps
    // to null.
    if (settings.fontType != ReaderSettingsV2.Font.None) {
      val fontSet = when (settings.fontType) {
        // The two bundled fonts are selected by their font name; Roboto uses the default
        // sans-serif family instead.
        ReaderSettingsV2.Font.OpenDyslexic, ReaderSettingsV2.Font.Georgia -> buildFontSet(font = settings.fontType)
        ReaderSettingsV2.Font.Roboto -> buildFontSet(family = PublicationStyleOptionsDefaultFontFamily.SANS_SERIF)
        else -> null
      }
      if (fontSet != null) {
        styleOptions = styleOptions.copy(fontSet = fontSet)
      }
    }
    // withSwipeNavigation replaces the whole gesture options, enabling or disabling swipes for all
    // pointer types together.
    val readerOptions = withSwipeNavigation(getReaderView().options, settings.isSwipeEnabled)
    // Style and gesture changes reach the view in this one assignment.
    getReaderView().options = readerOptions.copy(publicationStyleOptions = styleOptions)
    chooseRenderer(settings.isMultiColumnEnabled)
  }

  /**
   * Three checks come before any audio work: the merged memberships must have an education
   * context, the ebook loan's license type must be Premium, and the book must have a
   * listen-and-read material id.
   */
  suspend fun checkAudioAvailability(requestLoan: Boolean, book: BaseBook) {
    val providers = listOf(LoanProvider.Premium)
    val memberships = Rb.A_2(profileRepository.memberships, 3).r().await() as MergedMemberships
    if (!memberships.hasEducationContext) {
      return
    }
    // A loan without a license gives a null type, which is not in providers, so the method returns
    // here.
    if (!providers.contains(loan.license?.type)) {
      return
    }
    val audioMaterialId = book.listenAndReadMaterialId() ?: return
    if (!requestLoan) {
      // requestLoan chooses the job: CheckAudioAvailabilityJob without a loan request,
      // CheckAudioLoanJob with the providers otherwise; both are handed audioEnabled and false.
      StateUpdates.updateFrom(audioEnabled, CheckAudioAvailabilityJob(this, audioMaterialId, null), false)
    } else {
      StateUpdates.updateFrom(audioEnabled, CheckAudioLoanJob(this, audioMaterialId, providers, null), false)
    }
    // AudioBook is appended without checking whether contentTypes already lists it.
    if (audioEnabled.value) {
      contentTypes.value = contentTypes.value + listOf(ContentType.AudioBook)
    }
  }

  /**
   * Collects the content rects of every visible page into one pool, drops those failing the
   * clientRect.c > 8.0 test, removes rects that overlap several others, then stores the kept rects
   * and their word counts.
   */
  suspend fun updateVisibleRects(pages: List<VisiblePageData>) {
    var rects: List<VisibleContentRectData> = emptyList()
    for (page in pages) {
      // A page whose fetch fails adds nothing, and the loop moves on to the next page.
      val result = getReaderView().fetchRectsForVisibleContent(page, null, VisibleContentRectsOptions())
      val data = result.successOrNull()
      if (data != null) {
        rects = rects + data.rects.filter { it.clientRect.c > 8.0 }
      }
    }
    // A rect counts as overlapping another when its top or bottom lies strictly inside the other
    // and reaches more than 35% of its own clientRect.d past the other's edge. Example: with d =
    // 20 the threshold is 7; a top at 100 inside a rect spanning 90 to 110 overlaps by 110 − 100 −
    // 7 = 3, so it counts; inside 90 to 105 it gives −2, so it does not. The strict comparisons
    // keep a rect from matching itself.
    val visibleRects = rects.filter { rect ->
      val overlapping = rects.filter { otherRect ->
        val threshold = rect.clientRect.d * 0.35
        val top = rect.clientRect.b
        val bottom = rect.clientRect.bottom()
        val topInside = top < otherRect.clientRect.bottom() && top > otherRect.clientRect.b
        val bottomInside = bottom > otherRect.clientRect.b && bottom < otherRect.clientRect.bottom()
        if (topInside || bottomInside) {
          val topOverlap = if (topInside) otherRect.clientRect.bottom() - top - threshold else 0.0
          val bottomOverlap = if (bottomInside) bottom - otherRect.clientRect.b - threshold else 0.0
          topOverlap > 0.0 || bottomOverlap > 0.0
        } else {
          false
        }
      }
      // a rect that overlaps more than one other rect is left out
      overlapping.size <= 1
    }
    // Only the kept rects are stored and counted.
    ReaderUtil.updateReaderSettings(uiState, visibleRects = visibleRects)
    updateWordCounts(visibleRects)
  }

  /**
   * Returns (-1, null) for a null locator or a failed fetch, (null, null) when there is no
   * timeline, and otherwise range.b − range.a with the range: for example, b = 180 and a = 120
   * give 60.
   */
  suspend fun getWordCount(locator: m7.a_2?): Pair<Int?, i7.d_2?> {
    if (locator == null) {
      return Pair(-1, null)
    }
    val result = contentTimeline?.fetchTimelineRange(locator)
    if (result != null) {
      val range = result.successOrNull()
      if (range != null) {
        val wordCount = range.b - range.a
        Log.debug(TAG, "getWordCount wordCount=$wordCount range=$range")
        return Pair(wordCount, range)
      }
    }
    // A result with neither a success nor an error also ends here and yields (null, null).
    return if (result != null && result.errorOrNull() != null) {
      Pair(-1, null)
    } else {
      Pair(null, null)
    }
  }

  /** The reader's reading preferences (its reading velocity, words a minute): the profile's. */
  val readingPreferences: BaseProfile get() = profile

  /** [updateNextBookBite] under the name the book-bite fetch (FetchDorbeLia) and its saved frame call it. */
  suspend fun updateAudioBookStart(locator: m7.a_2, range: i7.d_2) = updateNextBookBite(locator, range)

  /**
   * Looks up the locator's page, takes the first bite on that page or later, and stores the
   * minutes to reach it, rounded and clamped to 0..7. Example: wordOffset 1000, range.a 400 and
   * readingVelocity 250 give 600 / 250 = 2.4, which becomes 2.
   */
  suspend fun updateNextBookBite(locator: m7.a_2, range: i7.d_2) {
    var minutesToNextBite: Int? = null
    val timeline = getReaderView().pageProgressionTimeline
    val pageIndex = if (timeline == null) {
      -1
    } else {
      // Without a page timeline, or when the lookup fails, the index is -1.
      timeline.fetchPositionFromLocator(locator)?.successOrNull()?.pageIndex ?: -1
    }
    // With pageIndex -1, every bite whose page is -1 or more is kept. upcoming[0] is the nearest
    // bite only if dorbeLia is in page order.
    val upcoming = dorbeLia.filter { it.page >= pageIndex }
    val nextBite = if (upcoming.isNotEmpty()) {
      val bite = upcoming[0]
      minutesToNextBite =
        ((bite.wordOffset - range.a).toFloat() / profile.readingVelocity).roundToInt().coerceIn(0, 7)
      // A bite on a later page never shows 0 minutes; for example, 100 words at 250 a minute
      // rounds to 0 and is raised to 1.
      if (minutesToNextBite == 0 && bite.page - pageIndex >= 1) {
        minutesToNextBite = 1
      }
      bite
    } else {
      null
    }
    // uiState changes only when a bite was found; otherwise the previous next bite stays on
    // screen.
    if (nextBite != null) {
      val minutes = minutesToNextBite
      if (minutes != null) {
        ReaderUtil.updateReaderSettings(uiState, minutesToNextBite = minutes, nextBookBite = nextBite)
      }
    }
  }

  fun updateTimelineData(timeline: PageProgressionTimeline) {
    val pageIndex = timeline.visibleTimelineRange.end.pageIndex
    val totalNumberOfPages = timeline.totalNumberOfPages
    val currentPageLabel = "$pageIndex / $totalNumberOfPages"
    Log.debug(
      TAG,
      "updateTimelineData $pageIndex/$totalNumberOfPages type=${timeline.timelineType.name} currentPageLabel=$currentPageLabel"
    )
    // Progress is pageIndex over the total as a whole percent: page 50 of 200 gives 25. The label
    // above is only logged.
    ReaderUtil.updateReaderSettings(
      uiState,
      totalPages = totalNumberOfPages,
      currentPage = pageIndex,
      progress = (pageIndex.toDouble() / totalNumberOfPages * 100).toInt()
    )
  }

  /**
   * family takes priority over font. The result is null when neither is given or when the view has
   * no font set; otherwise the current set is copied with new defaults and its faces kept.
   */
  fun buildFontSet(
    family: PublicationStyleOptionsDefaultFontFamily? = null,
    font: ReaderSettingsV2.Font? = null
  ): PublicationStyleFontSet? {
    val value = family?.value ?: font?.font ?: return null
    val fontSet = getReaderView().options.publicationStyleOptions.fontSet ?: return null
    return fontSet.copy(PublicationStyleFontDefaults(fontFamily = value))
  }

  /**
   * Opens the uri read-only. Any load failure closes the descriptor and is rethrown to the
   * handlers below, which log it and set fileOpenFailed; on success the descriptor is left open
   * for the source built on it.
   */
  suspend fun openFileFromUri(uriString: String, onLoaded: (EpubReaderPublication) -> Unit) {
    try {
      val fileDescriptor = context.contentResolver?.openFileDescriptor(Uri.parse(uriString), "r")

      // A provider that returns null ends the open without setting fileOpenFailed.
      if (fileDescriptor == null) {
        Log.error(TAG, "File descriptor was null")
        return
      }

      try {
        val source = FileDescriptorSource(fileDescriptor)
        val uri = Uri.parse(uriString)
        val format = ReaderUtil.getReaderFileFormat(context, uri)
        openByFormat(source, format, onLoaded)
      } catch (loadError: Throwable) {
        fileDescriptor.close()
        throw loadError
      }
    } catch (ioException: FileNotFoundException) {
      // toFile accepts only file-scheme uris; for another scheme it throws out of this handler
      // before fileOpenFailed is set.
      val file = Uri.parse(uriString).toFile()
      Log.error(
        TAG,
        "openFileFromUri FileNotFoundException exists=${file.exists()} canRead=${file.canRead()} isFile=${file.isFile} ${ioException.message}"
      )
      // The download status is fetched only so it can be logged.
      val epubDownloadStatus = bbDownloadManager.getDownloadedStatus(loan.materialId, authService.user()?.uid ?: "")
      if (epubDownloadStatus != null) {
        Log.debug(TAG, "download status=$epubDownloadStatus")
      }
      fileOpenFailed.value = true
    } catch (error: Throwable) {
      Log.error(TAG, "openFileFromUri ${error.message}")
      fileOpenFailed.value = true
    }
  }

  /**
   * Returns true once the repository has saved the bookmark. On an Exception it logs it, sets
   * errorMessage and returns false; other Throwables propagate.
   */
  suspend fun saveAudioBookmark(bookmark: AudioBookmark): Boolean {
    return try {
      bookmarkRepository.saveAudioBookmark(bookmark).await()
      true
    } catch (e: Exception) {
      Log.exception(TAG, e)
      errorMessage.value = Pair(2131952171, 2131951913)
      false
    }
  }

  /** Writes the volume-key page-turn settings to the device's reader preferences. */
  val localPreferences = LocalReaderPreferences(this)

  /**
   * Starts from default settings with only the two volume-key flags set and hands them to the
   * coroutine inside an ObjectRef.
   */
  class LocalReaderPreferences(private val viewModel: ReaderViewModel) {
    suspend fun setVolumeKeyBehavior(enabled: Boolean, reversed: Boolean) {
      val settings = Ref.ObjectRef<Any?>()
      settings.element = ReaderSettingsV2().copy(isVolumeButtonsToTurnPages = enabled, isVolumeButtonsPageTurnReversed = reversed)
      VolumeButtonSettingsCoroutine(true, viewModel, settings, true).run()
    }
  }

  /**
   * The page shown after a turn: its stats go to navigationState, whose turns record the page left
   * (ReaderEventCallback kind 11), its position is saved as the book's progress (kind 12) and is
   * the reader state's current location.
   */
  suspend fun onPageShown(pages: List<VisiblePageData>) {
    // Does nothing until the view has both a reading position and a page timeline.
    val position = getReaderView().readingPosition ?: return
    val timeline = getReaderView().pageProgressionTimeline ?: return
    navigationState.post(PageStatsData(position, getWordCount(position).first, null, pages.size))
    // A new bookmark goes at the page's start until text is selected (TextSelectionListener).
    uiState.updateReaderSettings(cfiRangeSelection = Pair(position.texts.first(), ""))
    // The page index counts from 0, hence the +1: end page 49 of 200 gives 50 / 200 = 0.25.
    val fraction = (timeline.visibleTimelineRange.end.pageIndex + 1).toDouble() / timeline.totalNumberOfPages
    // The material id fills both of the first two progress fields.
    ReaderEventCallback(this, 12).invoke(EbookProgress(loan.materialId, loan.materialId, fraction, cfi = position.texts.first()))
  }

  /** Lays the shown pages out again with the current options. */
  suspend fun renderVisible() = getReaderView().refresh()

  /** A page step was asked for (volume key or tap): one page on when [forward], else one back. */
  suspend fun pageStepInvoked(forward: Boolean) = PageStepCoroutine(forward, this).run()

  /**
   * Picks FlipBook only when multi-column is on and the width is at least 1024 dp, Stack
   * otherwise. For example, 800 dp with multi-column on still gets Stack. Nothing happens when
   * renderers holds no match.
   */
  fun chooseRenderer(isMultiColumnEnabled: Boolean) {
    val renderer = renderers.firstOrNull {
      val isTablet = screenWidthDp >= 1024
      if (isMultiColumnEnabled && isTablet) {
        it is Renderer.FlipBook
      } else {
        it is Renderer.Stack
      }
    }
    if (renderer != null) {
      // A failed switch re-adds the renderers to the view without retrying the switch.
      try {
        getReaderView().setActiveRenderer(renderer)
      } catch (e: Throwable) {
        Log.error(TAG, "setActiveRenderer ${e.message ?: ""}")
        val publication = publication
        if (publication != null) {
          setRenderers(publication)
        }
      }
    }
  }

  fun applyBackgroundColor(
    color: ReaderSettingsV2.BackgroundColor,
    options: PublicationStyleOptions
  ): PublicationStyleOptions {
    // The palette comes from the colour alone and replaces any palette already in the options.
    val palette = buildStylePalette(color)
    activeSettingsSession.value?.applyBackground(color)
    return options.copy(palette = palette)
  }

  /**
   * Builds the two renderers only while the list is empty, capturing isEInk and the reflowable
   * flag at that moment, and adds to the view only those it does not hold yet, so repeated calls
   * add nothing twice.
   */
  fun setRenderers(publication: EpubReaderPublication) {
    val isReflowable = publication.sourcePublication.defaultLayout == n7.d_2.REFLOWABLE
    if (isEInk) {
      Log.debug(TAG, "setRenderers isEInk")
    }
    if (renderers.isEmpty()) {
      renderers = listOf(
        Renderer.Stack(
          StackRendererOptions(
            isEInk = isEInk,
            isReflowable = isReflowable
          )
        ),
        Renderer.FlipBook(
          FlipBookRendererOptions(
            isEInk = isEInk,
            isReflowable = isReflowable
          )
        )
      )
    }
    renderers.forEach {
      if (getReaderView().renderers.contains(it)) {
        return@forEach
      }
      getReaderView().addRenderer(it)
    }
  }

  suspend fun startAudioBook() {
    if (!audioEnabled.value) {
      return
    }
    // When listenAndRead is not complete, the onboarding record is saved with copy(true) before
    // the loan is looked up.
    if (!profile.completeOnboardings.listenAndRead) {
      val onboardings = profile.completeOnboardings.copy(true)
      profileRepository.updateUserProfile(mapOf("complete_onboardings" to onboardings.toDataMap()))
    }
    val audioMaterialId = book.listenAndReadMaterialId() ?: return
    // A failed lookup is logged and leaves null, which leads to a loan request below.
    loanFlow.update {
      try {
        (loanRepository as LoanRepositoryImpl).getLoanForMaterial(audioMaterialId).await().value as ILoan?
      } catch (e: Exception) {
        Log.exception(TAG, e)
        null
      }
    }
    // This request is outside the try, so its failure propagates to the caller; a response without
    // a loan makes the method return at the next step.
    if (loanFlow.value == null) {
      val response = (loanRepository as LoanRepositoryImpl).callLoanFunction(
        "LoanManager-request_loan",
        mapOf("materialId" to audioMaterialId, "isListenAndRead" to true)
      ) as RequestLoanResponse
      loanFlow.value = response.loan
    }
    try {
      val audioLoan = loanFlow.value ?: return
      val downloader = AudioDownloader.getInstance()
      val status = (downloader as AudioDownloader).getDownloadStatus(audioLoan.materialId)
      // a downloaded audiobook plays without a stream url
      val playlistUrl = if (status != null && status.isDownloaded) {
        ""
      } else {
        (loanRepository as LoanRepositoryImpl).getStreamUrl(audioLoan.id).await().playlistUrl
      }
      audioPlayer.value = AudioBookPlayer(
        context,
        playlistUrl,
        audioLoan,
        loan.id,
        bookProgressRepository,
        statsRepository::sendAudiobookStat,
        profileFlow::awaitFirst
      )
      val progress = bookProgressRepository.getAudioBookProgress(audioLoan.materialId).value as AudioBookProgress?
      if (progress != null) {
        // Starts half a second before the saved point: 120 s becomes 119 500 ms.
        audioPlayer.value?.seekTo(progress.timestampSeconds * 1000 - 500)
      }
      ReaderUtil.updateReaderSettings(uiState, isAudioBookReady = true)
    } catch (e: Throwable) {
      Log.error(TAG, "startAudioBook err $e")
    }
  }

  /**
   * A downloaded audiobook is removed; otherwise it is downloaded from the audio loan's stream,
   * which needs loanFlow to hold a loan or the method throws.
   */
  suspend fun toggleAudioBookDownload(status: AudioBookDownloadStatus) {
    if (status.isDownloaded) {
      val downloader = AudioDownloader.getInstance() as AudioDownloader
      downloader.removeDownload(status.materialId)
    } else {
      val loanId = loanFlow.value?.id ?: throw Exception("loan is null")
      val downloader = AudioDownloader.getInstance()
      val playlistUrl = (loanRepository as LoanRepositoryImpl).getStreamUrl(loanId).await().playlistUrl
      (downloader as AudioDownloader).download(playlistUrl, status.materialId)
    }
  }

  /** toggleAudioBookDownload in the name its download coroutine and frame call. */
  suspend fun playAudioBook(status: AudioBookDownloadStatus) = toggleAudioBookDownload(status)

  /**
   * Places the bookmark at its cfi, saves it with the material id and section, then restyles the
   * matching annotation or adds a new one, and finally puts it into uiState's bookmark list.
   */
  suspend fun saveBookmark(bookmark: BookmarkV2) {
    // Nothing is saved before a publication is loaded.
    val readerPublication: ReaderPublication = publication ?: return
    val locator = m7.a_2(readerPublication.defaultLocatorUrl, listOf(bookmark.cfi))
    val contentLocation = readerPublication.getContentLocation(locator)
    val options = FetchNavigationItemReferencesOptions(
      listOf(NavigationCollectionType.TOC, NavigationCollectionType.CUSTOM),
      true
    )
    val result = contentLocation.fetchNavigationItemReferences(options)
    val materialId = loan.materialId
    // The section comes from the first TOC or custom item in range, then from navigationState, and
    // is -1 if both are missing.
    val navigationItemId = result.successOrNull()?.itemsInRange?.firstOrNull()?.navigationItemId
      ?: navigationState.value?.navigationItemId
      ?: -1
    var savedBookmark = bookmark.copy(isbn = materialId, sectionIndex = navigationItemId)
    val id = bookmarkRepository.saveBookmark(savedBookmark).await()
    savedBookmark = savedBookmark.copy(id = id)
    // A bookmark that already has an id gets its annotation's style and data replaced; one without
    // an id gets a new annotation.
    if (bookmark.id.isNotEmpty()) {
      val annotation = annotations.firstOrNull { (it.customData as? BookmarkV2)?.id == bookmark.id }
      if (annotation != null) {
        annotation.options = ReaderViewAnnotationOptions(
          rangeStyles = mapOf("background-color" to bookmark.color.hexCode)
        )
        annotation.customData = savedBookmark
      }
    } else {
      addAnnotation(locator, savedBookmark)
    }
    val state = uiState.value!!
    var bookmarks = state.bookmarks
    // Every entry with the returned id is removed first, so the list ends with a single entry for
    // that id.
    val duplicates = bookmarks.filter { it.id == id }
    for (duplicate in duplicates) {
      bookmarks = bookmarks - duplicate
    }
    ReaderUtil.updateReaderSettings(uiState, bookmarks = bookmarks + savedBookmark)
  }

  override fun onCleared() {
    super.onCleared()
    Log.debug(TAG, "onCleared")
    // Clears the annotation layer and any search annotations and agent that are still open.
    annotationLayer?.destroyAllAnnotations()
    searchSession.value?.let {
      it.readerView.destroyAllAnnotations()
      it.search.destroyReaderViewSearchAgent(it.searchAgent)
    }
  }

  /**
   * Creates at most one annotation per locator and fills a missing colour with Yellow. A null
   * locator, an existing annotation or a missing layer creates nothing, but the content selection
   * is cleared in every case.
   */
  fun addAnnotation(locator: m7.a_2?, bookmark: BookmarkV2) {
    if (locator != null) {
      val existing = annotations.firstOrNull { it.locator == locator }
      if (existing == null) {
        val annotation = annotationLayer?.createAnnotation(locator, bookmark)
        if (annotation != null) {
          annotation.options = ReaderViewAnnotationOptions(
            rangeStyles = mapOf("background-color" to (bookmark.color ?: BookmarkColor.Yellow).hexCode)
          )
          annotations.add(annotation)
        }
      }
    }
    getReaderView().clearContentSelection()
  }

  /**
   * Ignores every publication that is not EPUB. It needs readingSystemEngine and ttsUtil to be
   * set, and starts TtsInitJob once the TtsPlayer is in place.
   */
  fun onPublicationLoaded(rp: ReaderPublication, timeline: ContentPositionTimeline) {
    if (rp !is EpubReaderPublication) {
      return
    }
    activeSettingsSession.value = TtsPlayer(
      readingSystemEngine,
      settingsState.value?.backgroundColor ?: ReaderSettingsV2.BackgroundColor.Light,
      rp,
      getReaderView(),
      ttsUtil,
      timeline,
      ReaderEventCallback(this, 8)
    )
    viewModelScope.launch(block = TtsInitJob(this, null))
  }

  /** The bookmark as it is synced: its plain note encrypted (an unchanged bookmark without one). */
  suspend fun encryptAudioBookmarkForSync(bookmark: AudioBookmark): AudioBookmark {
    // When the repository returns null, the bookmark is passed through unchanged.
    val encrypted = bookmarkRepository.encryptBookmarkNote(bookmark) ?: return bookmark
    return bookmark.copy(encryptedNote = encrypted)
  }

  suspend fun encryptBookmarkForSync(bookmark: BookmarkV2): BookmarkV2 {
    val encrypted = bookmarkRepository.encryptBookmarkNote(bookmark) ?: return bookmark
    return bookmark.copy(encryptedNote = encrypted)
  }

  suspend fun decryptAudioBookmark(bookmark: AudioBookmark): AudioBookmark {
    val note = bookmarkRepository.decryptAudioNote(bookmark)
    return bookmark.copy(decryptedNote = note)
  }

  /**
   * Returns the bookmark as it is when the note is unchanged or when uiState lacks its id.
   * Otherwise, under the mutex, it removes the entry equal to the given bookmark and appends the
   * stored one with the new note.
   */
  suspend fun decryptBookmark(bookmark: BookmarkV2): BookmarkV2 {
    val note = bookmarkRepository.decryptNote(bookmark)
    if (bookmark.decryptedNote == note) {
      return bookmark
    }
    val existing = uiState.value!!.bookmarks.firstOrNull { it.id == bookmark.id } ?: return bookmark
    mutex.withLock {
      val remaining = uiState.value!!.bookmarks - bookmark
      ReaderUtil.updateReaderSettings(uiState, bookmarks = remaining + existing.copy(decryptedNote = note))
    }
    return existing.copy(decryptedNote = note)
  }

  /**
   * Adds one count per rect whose range fetch succeeds; rects that fail are skipped, so the list
   * can be shorter than rects.
   */
  suspend fun updateWordCounts(rects: List<VisibleContentRectData>) {
    var wordCounts: List<Int> = emptyList()
    for (rect in rects) {
      val result = contentTimeline?.fetchTimelineRange(rect.locator)
      if (result != null) {
        val range = result.successOrNull()
        if (range != null) {
          wordCounts = wordCounts + (range.b - range.a)
        }
      }
    }
    ReaderUtil.updateReaderSettings(uiState, wordCounts = wordCounts)
  }

  /**
   * Finishes the listen-and-read audio loan first, without adding it to history, and sends that
   * step's failures to errorHandler without stopping. It then finishes the ebook loan and returns
   * that call's result, or true when the call throws.
   */
  suspend fun finishLoan(): Boolean {
    try {
      val audioMaterialId = book.listenAndReadMaterialId()
      if (audioMaterialId != null) {
        // When loanFlow is empty, the audio loan is looked up by material id; only a loan marked
        // listen-and-read is finished.
        val audioLoan = loanFlow.value
          ?: (loanRepository as LoanRepositoryImpl).getLoanForMaterial(audioMaterialId).await().value as ILoan?
        if (audioLoan != null && audioLoan.isListenAndRead) {
          (loanRepository as LoanRepositoryImpl).callFunctionForSuccess(
            "LoanManager-finish_loan",
            mapOf("loanId" to audioLoan.id, "addToHistory" to false)
          )
        }
      }
    } catch (e: Throwable) {
      errorHandler(e)
    }
    return try {
      (loanRepository as LoanRepositoryImpl).callFunctionForSuccess(
        "LoanManager-finish_loan",
        mapOf("loanId" to loan.id)
      )
    } catch (e: Throwable) {
      true
    }
  }

  /**
   * Throws UninitializedPropertyAccessException while readingSystemEngine is unset.
   */
  fun getReaderView(): ReaderView = readingSystemEngine.readerView

  /** [getReaderView] as the property the loaders read (loadVisiblePages). */
  @get:JvmName("readerViewValue")
  val readerView: ReaderView get() = getReaderView()

  /** [uiState] under its backing name (navigateToBookmark). */
  @get:JvmName("uiStateSubject")
  val _uiState get() = uiState

  /** The navigation state and getWordCount under the names the reading-position load (loadReadingPosition) gives them. */
  val _navigationState get() = navigationState

  suspend fun fetchWordCount(locator: m7.a_2?) = getWordCount(locator)

  /** [updateWordCounts] over the view state's untyped list of visible rects (the ones that are VisibleContentRectData). */
  @JvmName("updateWordCountsOf")
  suspend fun updateWordCounts(rects: List<Any>) = updateWordCounts(rects.filterIsInstance<VisibleContentRectData>())

  /** Keeps the content rects of [pages] that don't overlap others (loadVisiblePages): [updateVisibleRects]. */
  suspend fun filterOverlappingRects(pages: List<VisiblePageData>) = updateVisibleRects(pages)

  /**
   * With no locator, builds one from the publication's default url and name (empty strings when
   * these are missing). Going to previousLocation clears the selection; any other target stores
   * the current position as the selection before moving and launches LateInitJob.
   */
  suspend fun goToLocator(locator: m7.a_2?, name: String?) {
    val locatorNext = locator ?: m7.a_2(publication?.defaultLocatorUrl ?: "", listOf(name ?: ""))
    // going back to the previous location clears it
    val isSame = locatorNext == uiState.value!!.previousLocation
    ReaderUtil.updateReaderSettings(
      uiState,
      selection = OptionalValue(if (isSame) null else getReaderView().readingPosition)
    )
    getReaderView().goTo(locatorNext)
    if (!isSame) {
      viewModelScope.launch(block = LateInitJob(this, null))
    }
  }

  /**
   * Retries every 100 ms until the engine is bound. It then registers the listeners and the
   * annotation layer and installs the fonts, all before openFileFromUri, so they are in place when
   * the book loads.
   */
  suspend fun initReader(onLoaded: (EpubReaderPublication) -> Unit) {
    if (!::readingSystemEngine.isInitialized) {
      Log.debug(TAG, "readingSystemEngine not initialized")
      delay(100L)
      initReader(onLoaded)
      return
    }
    // Responsive selection is switched off, leaving the renderer choice to chooseRenderer.
    getReaderView().setResponsiveRendererSelectionEnabled(false)
    getReaderView().addOnSelectionChangedListener(selectionListener)
    getReaderView().addOnPageProgressionTimelineEventListener(timelineListener)
    // The multiply blend lets the highlight colour mix with the text under it.
    annotationLayer = getReaderView().createAnnotationLayer().also {
      it.setOptions(
        ReaderViewAnnotationLayerOptions(
          containerStyles = mapOf("mix-blend-mode" to "multiply"),
          ignoreCharactersWithoutSize = true
        )
      )
      it.addOnAnnotationClickListener(
        AnnotationClickListener(this)
      )
    }

    getReaderView().addOnMouseEventListener(mouseListener)
    getReaderView().addOnReadingPositionChangedListener(rangeListener)
    getReaderView().addOnNavigationStateChangedListener(navigationListener)
    getReaderView().addOnVisibleContentChangedListener(visibleContentListener)
    // Markup the view shows while content is loading.
    getReaderView().setContentOnLoading(
      """<svg xmlns="http://www.w3.org/2000/svg" width="44" height="44" fill-rule="evenodd"><circle fill="#fff" cx="22" cy="22" r="18"/><path d="M22 0c12.15 0 22 9.85 22 22s-9.85 22-22 22S0 34.15 0 22 9.85 0 22 0zm-.056 11.387c.201-4.041-6.055-4.03-6.255 0l-.309 6.2c-.214.02-3.332.333-3.332 3.537 0 2.82 2.898 2.785 3.023 2.774-.09 2.529.032 5.068 1.556 7.221 3.217 4.543 9.998 4.986 13.432.475 3.268-4.294 1.62-10.451-3.136-12.835-1.671-.838-3.494-1.221-5.358-1.358l.379-6.015zm-.665 12.383c3.782-.107 4.529 1.621 4.209 3.093s-1.511 1.888-2.497 1.563c-1.434-.473-1.7-1.773-1.716-3.147l.004-1.51z" fill="#2d3880"/></svg>"""
    )
    // For each bundled font, reuses a face of that family already in the options or builds one
    // from the asset. The options are rewritten inside the loop, so the second pass reads the set
    // that the first pass produced.
    listOf(ReaderSettingsV2.Font.Georgia, ReaderSettingsV2.Font.OpenDyslexic).forEach {
      val fontFace =
        getReaderView().options.publicationStyleOptions.fontSet?.fontFaces?.firstOrNull { font ->
          font.family == it.font
        } ?: run {
          val path = when (it) {
            ReaderSettingsV2.Font.OpenDyslexic -> "font/open_dyslexic_regular.otf"
            ReaderSettingsV2.Font.Georgia -> "font/georgia.ttf"
            else -> ""
          }
          if (path.isEmpty()) {
            return@forEach
          }
          val extension = path.split(".").last()
          // Any extension other than ttf or otf is treated as TTF.
          val format = when (extension) {
            "ttf" -> k7.d_2.FONT_TTF
            "otf" -> k7.d_2.FONT_OTF
            else -> k7.d_2.FONT_TTF
          }
          PublicationStyleFontFace.fromAsset(
            family = it.font,
            format = format,
            assetUrl = path
          )
        }
      val fontFaces = getReaderView().options.publicationStyleOptions.fontSet?.fontFaces
      customFontSet = PublicationStyleFontSet(
        PublicationStyleFontDefaults(
          fontFamily = PublicationStyleOptionsDefaultFontFamily.SANS_SERIF.value
        ),
        if (fontFaces != null) fontFaces + fontFace else listOf(fontFace),
        listOf()
      )
      getReaderView().options =
        getReaderView().options.copy(
          publicationStyleOptions = getReaderView().options.publicationStyleOptions.copy(
            fontSet = customFontSet
          )
        )
    }

    // The license listener is added just before the file is opened.
    readingSystemEngine.addOnLicenseEventListener(licenseListener)
    openFileFromUri(fileUri, onLoaded)
  }

  /**
   * Takes the user id, or waits for the first one to be emitted, and finds the wrapped content key
   * in the cache or requests it. It unwraps the key and loads the EPUB with the decryptor.
   */
  suspend fun loadEpubPublication(
    sessionOptions: ReadingSessionOptions,
    source: FileDescriptorSource,
    successHandler: (EpubReaderPublication) -> Unit
  ) {
    val uid = authService.user()?.uid ?: authService.uidObservable.awaitFirst()
    // a key that is still cached spares the ebook link request
    val proxy = KeyCache.getStore(context)
    var keyId: String? = KeyCache.getCachedKey(proxy, uid, loan.materialId)
    if (keyId.isNullOrEmpty()) {
      try {
        keyId =
          (loanRepository as LoanRepositoryImpl).requestEbookLink(
            context,
            loan.materialId
          ).key
      } catch (e1: Throwable) {
        // A failed request is only logged; loading goes on with an empty key, and the decryptor
        // gets no secret.
        Log.error(TAG, "loadEpubPublication requestEbookLink $e1")
      }
    }
    val engine = readingSystemEngine
    val encryptedKey = keyId ?: ""
    val decryptor = ResourceDecryptor()
    if (encryptedKey.isNotEmpty()) {
      val encryptedKeyBytes = Hex.decode(encryptedKey)
      // the content key is wrapped with a key derived from the user id
      val generator = PKCS5S2ParametersGenerator(ld.b_2())
      generator.init(uid.toByteArray(Charsets.UTF_8), KEY_DERIVATION_SALT, 100000)
      val derivedKey = (generator.generateDerivedParameters(128) as KeyParameter).key
      val contentKey = ResourceDecryptor.decryptAes(encryptedKeyBytes, SecretKeySpec(derivedKey, "AES"))
      decryptor.secret = SecretKeySpec(contentKey, "AES")
    }
    engine.loadEpub(
      EpubRandomAccessDataSourceLoadConfig(
        randomAccessDataSource = source,
        sessionOptions = sessionOptions,
        encryptionKeys = listOf(decryptor)
      ),
      successHandler,
      ReaderEventCallback(this, 3)
    )
  }

  /**
   * Builds the session ids as SHA-256 hex digests of the material id and the profile id, then
   * loads by format; a null format loads nothing and raises no error.
   */
  suspend fun openByFormat(
    source: FileDescriptorSource,
    format: ReaderFileFormat?,
    onLoaded: (EpubReaderPublication) -> Unit
  ) {
    val digest = MessageDigest.getInstance("SHA-256")
    val paddedLoanId = digest.digest(loan.materialId.toByteArray(Charsets.UTF_8))
      .bytesToHex()
    digest.reset()
    val paddedUserId =
      digest.digest(profile.id.toByteArray(Charsets.UTF_8))
        .bytesToHex()

    if (format != null) {
      val sessionOptions = ReadingSessionOptions(
        paddedLoanId,
        paddedUserId
      )

      when (format) {
        ReaderFileFormat.EPUB -> {
          loadEpubPublication(
            sessionOptions,
            source,
            onLoaded
          )
        }

        ReaderFileFormat.PDF -> {
          throw NotImplementedError("PDF is not supported yet")
        }
      }
    }
  }

  /**
   * Static entry points that take the view model as their first argument.
   */
  companion object {
    /** checkAudioAvailability in the static form its saved frame re-enters. */
    @JvmStatic
    suspend fun checkAudioBookAccess(viewModel: ReaderViewModel, requestLoan: Boolean, book: BaseBook) =
      viewModel.checkAudioAvailability(requestLoan, book)

    /** filterOverlappingRects in the static form its hand-written frame (ReaderListUpdater) calls, with the frame as continuation. */
    @JvmStatic
    fun filterOverlappingRects(viewModel: ReaderViewModel, items: List<*>, continuation: kotlin.coroutines.Continuation<*>): Any? {
      @Suppress("UNCHECKED_CAST")
      val pages = items as List<VisiblePageData>
      // The cast lets startCoroutineUninterceptedOrReturn run the call on the given continuation;
      // the result is either the call's value or COROUTINE_SUSPENDED.
      @Suppress("UNCHECKED_CAST")
      return suspend { viewModel.filterOverlappingRects(pages) }
        .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }

    /**
     * updateNextBookBite (as updateAudioBookStart) in the static form its saved frame (ResumeContinuation) re-enters with
     * the frame as continuation; the frame passes no locator or range (in the decompiled form it keeps them itself).
     */
    @JvmStatic
    fun updateAudioBookStart(viewModel: ReaderViewModel, locator: m7.a_2?, range: i7.d_2?, continuation: kotlin.coroutines.Continuation<*>): Any? {
      // locator and range must be non-null here; !! throws NullPointerException otherwise.
      @Suppress("UNCHECKED_CAST")
      return suspend { viewModel.updateNextBookBite(locator!!, range!!) }
        .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }

    /** getWordCount in the static form its saved frame re-enters. */
    @JvmStatic
    suspend fun fetchWordCount(viewModel: ReaderViewModel, locator: m7.a_2?) = viewModel.getWordCount(locator)

    /**
     * Replaces all gesture options with swipe navigation only, turning its three pointer types on
     * or off together.
     */
    fun withSwipeNavigation(options: ReaderViewOptions, enabled: Boolean): ReaderViewOptions =
      options.copy(
        gestureOptions = ReaderViewGestureOptions(
          swipeNavigation = ReaderViewSwipeNavigationGestureOptions(
            pointerTypes = PointerTypeOptions(enabled, enabled, enabled)
          )
        )
      )
  }
}
