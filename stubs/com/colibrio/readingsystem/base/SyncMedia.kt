// Stand-in for Colibrio sync media (read-aloud): timelines of text segments and a player that runs them on a clock, without audio.
package com.colibrio.readingsystem.base

import com.colibrio.readingsystem.exception.ColibrioException

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.colibrio.readingsystem.listener.OnSyncMediaPlayerEventListener

enum class SyncMediaSyncEventTrigger { SYNC_MEDIA_PLAYBACK, READER_VIEW_NAVIGATION }

enum class SyncMediaReaderViewSynchronizationWaitBehavior { WAIT_ALWAYS, WAIT_OUTSIDE_VISIBLE, NEVER_WAIT }

data class SyncMediaTimelinePositionData(val segmentIndex: Int, val offsetWithinSegmentMs: Int)

data class SyncMediaTimelineRangeData(val start: SyncMediaTimelinePositionData, val end: SyncMediaTimelinePositionData)

open class SyncMediaEngineEventData(val timelinePosition: SyncMediaTimelinePositionData)

class SyncMediaWaitingEngineEventData(
    timelinePosition: SyncMediaTimelinePositionData,
    val waitingForReaderViewSynchronization: Boolean,
) : SyncMediaEngineEventData(timelinePosition) {
    val syncMediaTimelinePosition: SyncMediaTimelinePositionData get() = timelinePosition
}

class SyncMediaSegmentActiveEngineEventData(timelinePosition: SyncMediaTimelinePositionData, val locator: m7.a_2) :
    SyncMediaEngineEventData(timelinePosition)

class SyncMediaSegmentDurationChangedEngineEventData(timelinePosition: SyncMediaTimelinePositionData, val durationMs: Int) :
    SyncMediaEngineEventData(timelinePosition)

class SyncMediaErrorEngineEventData(val error: String, val errorMessage: String?)

class SyncMediaReaderViewSynchronizationStateData(
    val triggeredBy: SyncMediaSyncEventTrigger,
    val visibleTimelineRange: SyncMediaTimelineRangeData,
)

data class SyncMediaManagedReaderViewSynchronizationOptions(
    val shouldScrollToVisibleRangeOnSegmentChange: Boolean = true,
    val shouldNavigateOnSegmentChange: Boolean = true,
)

class SyncMediaPlayerInitOptions

class MediaOverlaySyncMediaTimelineConfiguration(val audioRendererOptions: Any?)

class TtsSyncMediaTimelineConfiguration(
    val synthesizer: ColibrioTtsSynthesizer,
    val highlightLayer: ReaderViewAnnotationLayer?,
    val contentBlockRendererOptions: Any? = null,
    val contentTransformationOptions: Any? = null,
)

/** The sentences of the documents, one segment each, lasting [MS_PER_WORD] per word; a TTS timeline's [synthesizer] speaks them. */
class SyncMediaTimeline internal constructor(
    private val publication: ReaderPublication,
    documents: List<ReaderDocument>,
    internal val synthesizer: ColibrioTtsSynthesizer? = null,
) {
    internal class Segment(val doc: Int, val start: Int, val end: Int, val durationMs: Int, val text: String)

    internal val segments: List<Segment> = documents.flatMap { d ->
        Regex("[^.!?]+[.!?]*").findAll(d.text).filter { it.value.isNotBlank() }.map {
            Segment(d.index, it.range.first, it.range.last + 1, MS_PER_WORD * it.value.trim().split(Regex("\\s+")).size, it.value.trim())
        }.toList()
    }

    internal fun locatorOf(index: Int) = segments[index].let { Locators.range(publication, it.doc, it.start, it.end) }

    /** The segments that a locator covers, from the start of the first to the end of the last. */
    fun fetchTimelineRange(locator: m7.a_2, onSuccess: (SyncMediaTimelineRangeData) -> Any?, onError: (ColibrioException) -> Any?) {
        val (doc, start, end) = Locators.parse(publication, locator)
        val first = segments.indexOfFirst { it.doc > doc || (it.doc == doc && it.end > start) }
        val last = segments.indexOfLast { it.doc < doc || (it.doc == doc && it.start < maxOf(end, start + 1)) }
        if (first < 0 || last < first) {
            onError(ColibrioException("Locator is outside the timeline"))
        } else {
            onSuccess(SyncMediaTimelineRangeData(SyncMediaTimelinePositionData(first, 0), SyncMediaTimelinePositionData(last, segments[last].durationMs)))
        }
    }

    fun fetchTimelinePosition(locator: m7.a_2, onSuccess: (SyncMediaTimelinePositionData) -> Any?, onError: (ColibrioException) -> Any?) {
        val (doc, start, _) = Locators.parse(publication, locator)
        val index = segments.indexOfFirst { it.doc > doc || (it.doc == doc && it.end > start) }
        if (index < 0) onError(ColibrioException("Locator is after the timeline")) else onSuccess(SyncMediaTimelinePositionData(index, 0))
    }

    companion object {
        const val MS_PER_WORD = 300
    }
}

/** Plays a timeline as state on a clock: position, segment changes and end reached go to the listeners. */
class SyncMediaPlayer internal constructor(private val timelineOf: SyncMediaTimeline, private val readerView: ReaderView) {
    private val listeners = ArrayList<OnSyncMediaPlayerEventListener>()
    private val rangeListeners = ArrayList<Any>()
    private val handler = Handler(Looper.getMainLooper())
    private var segment = 0
    private var offsetMs = 0.0
    private var lastTick = 0L
    private var rangeEnd: SyncMediaTimelinePositionData? = null
    var isPlaying = false
        private set
    var playbackRate = 1.0
        private set
    var readerViewSynchronizationWaitBehavior = SyncMediaReaderViewSynchronizationWaitBehavior.WAIT_OUTSIDE_VISIBLE
    var managedReaderViewSynchronizationOptions = SyncMediaManagedReaderViewSynchronizationOptions()

    private val tick = object : Runnable {
        override fun run() {
            advance()
            if (isPlaying) handler.postDelayed(this, TICK_MS)
        }
    }

    fun getTimeline(): SyncMediaTimeline = timeline

    @get:JvmName("timelineValue")
    val timeline: SyncMediaTimeline get() = timelineOf


    val position: SyncMediaTimelinePositionData get() = SyncMediaTimelinePositionData(segment, offsetMs.toInt())

    fun addOnSyncMediaPlayerEventListener(listener: OnSyncMediaPlayerEventListener) {
        listeners.add(listener)
        if (timeline.segments.isNotEmpty()) listener.onReady()
    }

    fun removeOnSyncMediaPlayerEventListener(listener: OnSyncMediaPlayerEventListener) {
        listeners.remove(listener)
    }

    fun addOnSyncMediaRangeEventListener(listener: Any) {
        rangeListeners.add(listener)
    }

    fun removeOnSyncMediaRangeEventListener(listener: Any) {
        rangeListeners.remove(listener)
    }

    fun play() {
        if (isPlaying || timeline.segments.isEmpty()) return
        isPlaying = true
        lastTick = SystemClock.uptimeMillis()
        each { it.onPlay() }
        activate()
        handler.postDelayed(tick, TICK_MS)
    }

    fun pause() {
        if (!isPlaying) return
        advance()
        isPlaying = false
        handler.removeCallbacks(tick)
        timeline.synthesizer?.stop()
        each { it.onPaused() }
    }

    fun setPlaybackRate(rate: Double) {
        advance()
        playbackRate = rate
    }

    fun setPlaybackRange(range: SyncMediaTimelineRangeData) {
        seekToTimelinePosition(range.start)
        rangeEnd = range.end
    }

    fun seekToTimelinePosition(position: SyncMediaTimelinePositionData) {
        val event = SyncMediaEngineEventData(position)
        each { it.onSeeking(event) }
        segment = position.segmentIndex.coerceIn(0, maxOf(0, timeline.segments.size - 1))
        offsetMs = position.offsetWithinSegmentMs.toDouble()
        lastTick = SystemClock.uptimeMillis()
        each { it.onSeeked(SyncMediaEngineEventData(this.position)) }
        if (isPlaying) activate()
    }

    /** Seeks to the start of the previous segment; with [play], playback then starts. */
    fun seekToPreviousSegment(play: Boolean = false) {
        seekToTimelinePosition(SyncMediaTimelinePositionData(maxOf(0, segment - 1), 0))
        if (play) play()
    }

    /** Seeks to the start of the next segment; with [play], playback then starts. */
    fun seekToNextSegment(play: Boolean = false) {
        seekToTimelinePosition(SyncMediaTimelinePositionData(segment + 1, 0))
        if (play) play()
    }

    private fun activate() {
        val event = SyncMediaSegmentActiveEngineEventData(position, timeline.locatorOf(segment))
        timeline.synthesizer?.speak(timeline.segments[segment].text)
        each { it.onSegmentActive(event) }
        if (managedReaderViewSynchronizationOptions.shouldNavigateOnSegmentChange) readerView.show(event.locator)
    }

    private fun advance() {
        if (!isPlaying) return
        val now = SystemClock.uptimeMillis()
        offsetMs += (now - lastTick) * playbackRate
        lastTick = now
        while (isPlaying && offsetMs >= timeline.segments[segment].durationMs) {
            offsetMs -= timeline.segments[segment].durationMs
            each { it.onSegmentFinished(SyncMediaEngineEventData(SyncMediaTimelinePositionData(segment, timeline.segments[segment].durationMs))) }
            val end = rangeEnd
            if (segment + 1 >= timeline.segments.size || (end != null && segment + 1 > end.segmentIndex)) {
                offsetMs = 0.0
                isPlaying = false
                rangeEnd = null
                handler.removeCallbacks(tick)
                each { it.onEndReached() }
                return
            }
            segment++
            activate()
        }
        each { it.onTimelinePositionChanged(position, segment) }
    }

    private fun each(block: (OnSyncMediaPlayerEventListener) -> Unit) = listeners.toList().forEach(block)

    companion object {
        const val TICK_MS = 250L
    }
}

class ColibrioTtsSynthesizerError(val kind: String, val message: String?)

class ColibrioTtsSynthesizerConfigurationChangeRequest(val newConfigurationURL: String?)

interface ColibrioTtsSynthesizerInitializationListener {
    fun onInitializationFinished(providedVoicesDataWasChanged: Boolean)
    fun onInitializationFailed(error: ColibrioTtsSynthesizerError?, errors: MutableList<ColibrioTtsSynthesizerError?>?, shouldRetryInitialization: Boolean)
}

interface ColibrioTtsSynthesizerConfigurationListener {
    fun onColibrioTtsSynthesizerConfigURLChangeRequired(config: ColibrioTtsSynthesizerConfigurationChangeRequest?)
    fun onColibrioTtsSynthesizerConfigDataChangeRequired(config: ColibrioTtsSynthesizerConfigurationChangeRequest?)
}

/** Speaks each segment through the given TTS service (Android's TextToSpeech) as the player reaches it; the player times them. */
class ColibrioTtsSynthesizer(val ttsService: Any?) {
    internal fun speak(text: String) {
        (ttsService as? android.speech.tts.TextToSpeech)?.speak(text, android.speech.tts.TextToSpeech.QUEUE_FLUSH, null, "segment")
    }

    internal fun stop() {
        (ttsService as? android.speech.tts.TextToSpeech)?.stop()
    }

    private var configurationListener: ColibrioTtsSynthesizerConfigurationListener? = null
    var initialized = false
        private set

    fun init(listener: ColibrioTtsSynthesizerInitializationListener) {
        if (ttsService == null) {
            val error = ColibrioTtsSynthesizerError("NO_TTS_SERVICE", "No text-to-speech service")
            listener.onInitializationFailed(error, mutableListOf(error), false)
        } else {
            initialized = true
            listener.onInitializationFinished(false)
        }
    }

    fun setColibrioTtsSynthesizerConfigurationListener(listener: ColibrioTtsSynthesizerConfigurationListener?) {
        configurationListener = listener
    }
}
