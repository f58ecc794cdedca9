/*
 * Builds and drives text-to-speech playback over an EPUB publication. Construction launches setup
 * on the main dispatcher. Setup checks that the publication offers content-block TTS and that a
 * voice exists, then creates a synthesizer and builds a TTS sync-media timeline that draws into a
 * hidden highlight layer. From that timeline it makes a player, registers the two listeners, binds
 * the player to the reader view and styles both highlight layers. attachPlayer records players per
 * reader mode and can make one of them the active syncMediaPlayer, while disable unbinds the
 * current player and hides the highlights.
 */
package app.reader

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import com.dorbelia.core.models.ReaderSettingsV2.BackgroundColor
import com.colibrio.readingsystem.base.ColibrioTtsSynthesizer
import com.colibrio.readingsystem.base.ColibrioTtsSynthesizerConfigurationChangeRequest
import com.colibrio.readingsystem.base.ColibrioTtsSynthesizerConfigurationListener
import com.colibrio.readingsystem.base.ColibrioTtsSynthesizerError
import com.colibrio.readingsystem.base.ColibrioTtsSynthesizerInitializationListener
import com.colibrio.readingsystem.base.ContentPositionTimeline
import com.colibrio.readingsystem.base.EpubReaderPublication
import com.colibrio.readingsystem.base.ReaderView
import com.colibrio.readingsystem.base.ReaderViewAnnotationLayer
import com.colibrio.readingsystem.base.ReaderViewAnnotationLayerOptions
import com.colibrio.readingsystem.base.ReaderViewAnnotationOptions
import com.colibrio.readingsystem.base.ReadingSystemEngine
import com.colibrio.readingsystem.base.SyncMediaFormat
import com.colibrio.readingsystem.base.SyncMediaManagedReaderViewSynchronizationOptions
import com.colibrio.readingsystem.base.SyncMediaPlayer
import com.colibrio.readingsystem.base.SyncMediaReaderViewSynchronizationWaitBehavior
import com.colibrio.readingsystem.base.SyncMediaTimeline
import com.colibrio.readingsystem.base.SyncMediaTimelinePositionData
import com.colibrio.readingsystem.base.SyncMediaWaitingEngineEventData
import com.colibrio.readingsystem.base.TtsSyncMediaTimelineConfiguration
import com.colibrio.readingsystem.formatadapter.epub.EpubReaderPublicationCustomCssOptions
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.sync.media.SyncMediaTtsContentBlockRendererOptions
import app.sync.media.SyncMediaTtsTimelineContentTransformationOptions

class TtsPlayer(
  readingSystemEngine: ReadingSystemEngine,
  backgroundColor: BackgroundColor,
  val publication: EpubReaderPublication,
  val readerView: ReaderView,
  val voiceProvider: VoiceProvider,
  val wordsTimeline: ContentPositionTimeline,
  val callback: ReaderEventCallback,
) : CoroutineScope {
  /**
   * A SupervisorJob keeps a failing child coroutine, such as a pre-configuration fetch, from
   * cancelling the other coroutines launched here; every launch here runs on the main thread.
   */
  private val supervisor = SupervisorJob()
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main + supervisor

  /**
   * The player that currently drives playback; it stays null until timeline creation succeeds or
   * attachPlayer marks a player active, and JvmField lets Java read it as a plain field.
   */
  @JvmField
  var syncMediaPlayer: SyncMediaPlayer? = null

  /**
   * The TTS timeline renders its spoken-range highlights into this layer, which starts hidden.
   */
  private val highlightLayer: ReaderViewAnnotationLayer = readerView.createAnnotationLayer().apply {
    setVisible(false)
  }

  /**
   * Gets the same styling as highlightLayer in applyBackground, and disable hides it and deletes
   * its annotations.
   */
  @JvmField
  val secondaryHighlightLayer: ReaderViewAnnotationLayer = readerView.createAnnotationLayer()

  val segmentCache = PlaybackTimer()
  /**
   * Neither this nor waitingEventData is written in this class; updateWaitingForViewSync does
   * nothing until both are non-null.
   */
  var lastTimelinePosition: SyncMediaTimelinePositionData? = null
  var waitingEventData: SyncMediaWaitingEngineEventData? = null

  private val playerEventListener = SyncMediaEventListener(this)
  private val rangeEventListener = SyncMediaRangeEventListener(this)

  @JvmField
  val isPlaying = mutableStateOf(false)

  private val isLoading = mutableStateOf(false)

  // Indicates the visible view is outside of the currently synced range,
  // and TTS has stopped to scroll or load into view
  val waitingForViewSync = mutableStateOf(false)

  /** [waitingForViewSync] under the name the Java play/pause action reads. */
  @JvmField
  val waitingForSync = waitingForViewSync

  var enabled = false

  /**
   * Setup is asynchronous, so right after construction syncMediaPlayer and timeline are still
   * null.
   */
  init {
    launch {
      setUpTtsTimeline(readingSystemEngine, backgroundColor)
    }
  }

  /** [setUpTtsTimeline] under the name the media-overlay load (loadMediaOverlay) calls it. */
  internal suspend fun startTts(readingSystemEngine: ReadingSystemEngine, backgroundColor: BackgroundColor) =
    setUpTtsTimeline(readingSystemEngine, backgroundColor)

  private suspend fun setUpTtsTimeline(readingSystemEngine: ReadingSystemEngine, backgroundColor: BackgroundColor) {
    // Without content-block TTS the setup returns quietly and leaves no player, so a later disable
    // only logs.
    if (!publication.getAvailableSyncMediaFormats()
        .contains(SyncMediaFormat.CONTENT_BLOCK_TTS)
    ) {
      return
    }
    // Suspends until the provider is ready, because the voice checks below depend on it.
    voiceProvider.awaitReady()
    if (voiceProvider.getVoices().isEmpty()) {
      Log.d("TtsPlayer", "No voices available")
      return
    }

    if (voiceProvider.getVoice() == null) {
      Log.d("TtsPlayer", "No voice")
      return
    }

    val documents = readerView.getReaderDocuments()

    // The init listener only logs on success, and setup goes on without waiting for
    // onInitializationFinished.
    val theSynthesizer = ColibrioTtsSynthesizer(voiceProvider.getTtsService())
    theSynthesizer.init(object : ColibrioTtsSynthesizerInitializationListener {
      override fun onInitializationFinished(providedVoicesDataWasChanged: Boolean) {
        // Emitted when we can start to use the synthesizer
        Log.d(
          "TtsPlayer",
          "ColibrioTtsSynthesizer initialized: providedVoicesDataWasChanged=$providedVoicesDataWasChanged"
        )
      }

      override fun onInitializationFailed(
        error: ColibrioTtsSynthesizerError?,
        errors: MutableList<ColibrioTtsSynthesizerError?>?,
        shouldRetryInitialization: Boolean
      ) {
        // Error occurred and we couldn't use the synthesizer for text-to-speech
        Log.d(
          "TtsPlayer",
          "ColibrioTtsSynthesizer initialization failed: error=$error, errors=${
            errors?.map { it?.kind }
          }, shouldRetryInitialization=$shouldRetryInitialization"
        )
        throw NotImplementedError("ColibrioTtsSynthesizer failed")
      }
    })
    theSynthesizer.setColibrioTtsSynthesizerConfigurationListener(object :
      ColibrioTtsSynthesizerConfigurationListener {
      override fun onColibrioTtsSynthesizerConfigURLChangeRequired(config: ColibrioTtsSynthesizerConfigurationChangeRequest?) {
        // The URL is logged even when null, but only a non-null URL starts a pre-configuration
        // fetch.
        val url = config?.newConfigurationURL.also {
          Log.i("TtsPlayer", "onColibrioTtsSynthesizerConfigURLChangeRequired: $it")
        }
        if (url != null) {
          // Runs on the main dispatcher as a child of the supervisor, and the fetched value is
          // only logged.
          launch {
            val preConfiguration = voiceProvider.getPreConfiguration(url)
            Log.i("TtsPlayer", "preCongif: $preConfiguration")
          }
        }
      }

      override fun onColibrioTtsSynthesizerConfigDataChangeRequired(config: ColibrioTtsSynthesizerConfigurationChangeRequest?) {
        Log.i("TtsPlayer", "onColibrioTtsSynthesizerConfigDataChangeRequired: $config")
      }
    })
    // The synthesizer speaks the content blocks, and their highlights go into highlightLayer.
    val options = TtsSyncMediaTimelineConfiguration(
      theSynthesizer,
      highlightLayer,
      SyncMediaTtsContentBlockRendererOptions(
        initialBufferSize = 10,
        bufferNextWhenNeeded = true,
        priority = true,
      ),
      SyncMediaTtsTimelineContentTransformationOptions()
    )

    // On success the callback stores the timeline, builds the player, registers listeners, binds
    // it to the view and styles the layers; on failure it only logs, leaving syncMediaPlayer null.
    publication.createTtsSyncMediaTimeline(
      documents,
      options,
      { timeline ->
        Log.d("TtsPlayer", "onTimelineCreated: $timeline")
        this.timeline = timeline
        val timelinePlayer =
          readingSystemEngine.createSyncMediaPlayer(timeline)
            .also {
              syncMediaPlayer = it
              it.addOnSyncMediaPlayerEventListener(playerEventListener)
              it.addOnSyncMediaRangeEventListener(rangeEventListener)
            }
        readerView.setSyncMediaPlayer(timelinePlayer)
        // Styling waits until the player exists and uses the color passed to the constructor.
        applyBackground(backgroundColor)
      },
      { error ->
        Log.e("TtsPlayer", "onTimelineCreationFailed: $error")
      },
    )
  }

  /**
   * Sets the flag to true only when the player waits for the reader view, the flag is currently
   * false, and the last position is in the same segment at or before the waiting offset. For
   * example, waiting at segment 3, 1200 ms, with the position at segment 3, 900 ms, gives true. A
   * second call with the same data gives false, because the current value is part of the
   * condition.
   */
  fun updateWaitingForViewSync() {
    val timelinePosition = lastTimelinePosition ?: return
    val waitingForSync = waitingEventData ?: return

    waitingForViewSync.value = waitingForSync.waitingForReaderViewSynchronization &&
            !waitingForViewSync.value &&
            timelinePosition.segmentIndex == waitingForSync.syncMediaTimelinePosition.segmentIndex &&
            timelinePosition.offsetWithinSegmentMs <= waitingForSync.syncMediaTimelinePosition.offsetWithinSegmentMs
  }

  /**
   * Stored as a JvmField for Java callers; readerMode below reads and writes this same field.
   */
  @JvmField var activeSource: ReaderMode? = null
  /** The mode the listen panels choose: the active source. */
  var readerMode: ReaderMode?
    get() = activeSource
    set(value) { activeSource = value }
  /**
   * Each attach builds a new map, so Compose observers see the change, and attaching the same mode
   * again replaces its earlier player.
   */
  val playersByView = mutableStateOf(mapOf<ReaderMode, SyncMediaPlayer>())
  fun attachPlayer(mode: ReaderMode, player: SyncMediaPlayer, isActive: Boolean) {
    // The player waits when playback moves outside the visible range and does not scroll the view
    // on segment changes.
    player.readerViewSynchronizationWaitBehavior = SyncMediaReaderViewSynchronizationWaitBehavior.WAIT_OUTSIDE_VISIBLE
    player.managedReaderViewSynchronizationOptions = SyncMediaManagedReaderViewSynchronizationOptions(
      shouldScrollToVisibleRangeOnSegmentChange = false,
    )
  playersByView.value = playersByView.value + (mode to player)

    // Only an active attach replaces syncMediaPlayer, and no listeners are added to that player
    // here.
    if (isActive) {
      activeSource = mode
      syncMediaPlayer = player
    }
  }

  /**
   * Uses the first metadata entry whose property name is "active-class" and returns without
   * changes if there is none. With content "playing" the rule becomes ".playing {
   * background-color: #FFDE99; }". The copy replaces the whole customCss value with this single
   * rule.
   */
  fun applyActiveClassStyle() {
    val activeClassEntry =
      publication.getSourcePublication().metadata.all.firstOrNull { it.property.name == "active-class" }
        ?: return
    val activeClassName = activeClassEntry.content.value
    publication.setOptions(publication.getOptions().copy(
      customCss = EpubReaderPublicationCustomCssOptions(
        classRules = listOf(".$activeClassName { background-color: #FFDE99; }")
      )
    ))
  }

  fun applyBackground(background: BackgroundColor) {
    // This blend setting stays in place for every background except Light and None.
    var layerOptions = ReaderViewAnnotationLayerOptions(
      style = mapOf("mix-blend-mode" to "unset"),
    )

    // Light and None multiply a yellow fill into the text. Every other background inverts what
    // lies behind the highlight and adds no fill, so highlighted text shows inverted on dark
    // themes.
    val defaultAnnotationOptions = when (background) {
      BackgroundColor.Light, BackgroundColor.None -> {
        layerOptions = ReaderViewAnnotationLayerOptions(
          style = mapOf("mix-blend-mode" to "multiply"),
        )
        ReaderViewAnnotationOptions(
          style = mapOf(
            "border-radius" to "5px",
            "left" to "-2px",
            "padding-right" to "4px",
            "padding-bottom" to "2px",
            // Yellow annotation highlight style entries
            "background-color" to "#FFDE99",
            "backdrop-filter" to "unset",
          ),
        )
      }

      else -> ReaderViewAnnotationOptions(
        style = mapOf(
          "border-radius" to "5px",
          "left" to "-2px",
          "padding-right" to "4px",
          "padding-bottom" to "2px",
          // Dark mode
          "backdrop-filter" to "invert(100%)",
          "background-color" to "unset",
        ),
      )
    }

    // Both layers get identical layer and annotation options, so primary and secondary highlights
    // look the same.
    highlightLayer.setOptions(layerOptions)
    highlightLayer.setDefaultAnnotationOptions(defaultAnnotationOptions)
    secondaryHighlightLayer.setOptions(layerOptions)
    secondaryHighlightLayer.setDefaultAnnotationOptions(defaultAnnotationOptions)

    // Runs on every background change, although the CSS rule it writes does not depend on the
    // background.
    applyActiveClassStyle()
  }

  /**
   * Returns quietly when nothing is visible or no player exists. The success callback reads
   * syncMediaPlayer again, so it seeks whichever player is active when the position arrives.
   */
  fun syncToVisibleRange() {
    val visibleRange = readerView.getVisibleRange() ?: return
    val timeline = syncMediaPlayer?.getTimeline() ?: return
    timeline.fetchTimelinePosition(
      visibleRange,
      { position -> syncMediaPlayer?.seekToTimelinePosition(position) },
      { error -> Log.e("TtsPlayer", "fetchTimelinePosition error: $error") },
    )
  }

  /**
   * Notifies the callback with false, then pauses, removes listeners, unbinds the view, hides both
   * layers and clears the secondary annotations; with no player it only logs.
   */
  fun disable() {
    syncMediaPlayer?.apply {
      callback.invoke(false)
      pause()
      // TODO: Call this again if a new player is used
      removeOnSyncMediaPlayerEventListener(playerEventListener)
      removeOnSyncMediaRangeEventListener(rangeEventListener)

      readerView.setSyncMediaPlayer(null)
      highlightLayer.setVisible(false)
      secondaryHighlightLayer.setVisible(false)
      secondaryHighlightLayer.destroyAllAnnotations()
    } ?: Log.e("TtsPlayer", "[disable] syncMediaPlayer not initialized")
  }

  /**
   * Set only in the timeline-created callback; syncToVisibleRange reads the timeline from the
   * player instead.
   */
  var timeline: SyncMediaTimeline? = null
}
