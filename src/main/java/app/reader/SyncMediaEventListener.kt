/*
 * Turns sync media player events into updates on the shared TtsPlayer state: the isPlaying flag,
 * the segment timer in segmentCache, the pending waiting event and the last timeline position.
 * Play and ready events start the segment timer. Waiting, pause and playback-triggered view syncs
 * stop it. Events that have an empty override change nothing.
 */
package app.reader

import com.colibrio.readingsystem.base.SyncMediaEngineEventData
import com.colibrio.readingsystem.base.SyncMediaErrorEngineEventData
import com.colibrio.readingsystem.base.SyncMediaReaderViewSynchronizationStateData
import com.colibrio.readingsystem.base.SyncMediaSegmentActiveEngineEventData
import com.colibrio.readingsystem.base.SyncMediaSegmentDurationChangedEngineEventData
import com.colibrio.readingsystem.base.SyncMediaSyncEventTrigger
import com.colibrio.readingsystem.base.SyncMediaTimelinePositionData
import com.colibrio.readingsystem.base.SyncMediaWaitingEngineEventData
import com.colibrio.readingsystem.listener.OnSyncMediaPlayerEventListener

class SyncMediaEventListener(
  private val controller: TtsPlayer
) : OnSyncMediaPlayerEventListener {
  override fun onError(err: SyncMediaErrorEngineEventData) {
    (err.errorMessage ?: err.error)
  }
  
  override fun onSegmentActive(event: SyncMediaSegmentActiveEngineEventData) {
  }
  
  override fun onSegmentDurationChanged(event: SyncMediaSegmentDurationChangedEngineEventData) {
  }
  
  override fun onSegmentFinished(event: SyncMediaEngineEventData) {
  }
  
  /**
   * The start time is set only when it is null, so a repeated play event keeps the earlier start.
   */
  override fun onPlay() {
    val segmentCache = controller.segmentCache
    if (segmentCache.startTime == null) {
      segmentCache.startTime = System.nanoTime()
    }
    
    controller.isPlaying.value = true
    // Every play event removes all annotations from the secondary highlight layer.
    controller.secondaryHighlightLayer.destroyAllAnnotations()
  }
  
  override fun onWaiting(event: SyncMediaWaitingEngineEventData) {
    controller.segmentCache.pause()
    
    // The event is stored before updateWaitingForViewSync runs, so that update sees the current
    // waiting state.
    controller.waitingEventData = event
    controller.updateWaitingForViewSync()
  }
  
  override fun onSeeked(event: SyncMediaEngineEventData) {
  }
  
  override fun onSeeking(event: SyncMediaEngineEventData) {
  }
  
  override fun onEndReached() {
  }
  
  override fun onPaused() {
    controller.segmentCache.pause()
    controller.isPlaying.value = false
  }
  
  /**
   * The timer starts on ready only when playback is already flagged as playing, and a start time
   * that is already set is kept.
   */
  override fun onReady() {
    if (controller.isPlaying.value) {
      val segmentCache = controller.segmentCache
      if (segmentCache.startTime == null) {
        segmentCache.startTime = System.nanoTime()
      }
    }
  }
  
  override fun onTimelinePositionChanged(
    timelinePositionData: SyncMediaTimelinePositionData,
    activeSegmentTargetIndex: Int
  ) {
  }
  
  override fun onReaderViewSynchronizationStateChanged(state: SyncMediaReaderViewSynchronizationStateData) {
    state.triggeredBy.toString()
    // For trigger ordinals 1 to 3, the end of the visible timeline range is saved first, and the
    // waiting state is then recalculated. All other triggers skip both steps.
    when (state.triggeredBy.ordinal) {
      1, 2, 3 -> {
        // Update last timeline position
        controller.lastTimelinePosition = state.visibleTimelineRange.end
        controller.updateWaitingForViewSync()
      }

      else -> {
      }
    }
    // Pause the segment timer on playback-triggered syncs while playing
    if (state.triggeredBy == SyncMediaSyncEventTrigger.SYNC_MEDIA_PLAYBACK && controller.isPlaying.value) {
      controller.segmentCache.pause()
    }
  }
  
}
