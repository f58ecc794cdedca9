package app.reader

import com.dorbelia.core.models.ReaderSettingsV2
import com.colibrio.readingsystem.base.ReadingSystemEngine
import com.colibrio.readingsystem.base.SyncMediaPlayerInitOptions
import com.colibrio.readingsystem.base.SyncMediaTimeline

/**
 * Creates a sync media player for a created timeline and attaches it to the player,
 * either for media overlay playback or for TTS.
 */
 internal class MediaTimelineCallback(
  private val engine: ReadingSystemEngine,
  private val controller: TtsPlayer,
  private val backgroundColor: ReaderSettingsV2.BackgroundColor,
  private val isTts: Boolean
) : (SyncMediaTimeline) -> Unit {
  /**
   * Called once the engine has built the timeline. Both modes create a new player with default
   * init options.
   */
  override fun invoke(timeline: SyncMediaTimeline) {
    // Both paths make the new player the active one; the TTS path below also stores the timeline
    // on the controller.
    if (!isTts) {
      val options = SyncMediaPlayerInitOptions()
      val player = engine.createSyncMediaPlayer(timeline, options)
      controller.attachPlayer(
        mode = ReaderMode.MediaOverlay,
        player = player,
        isActive = true
      )
      controller.applyBackground(backgroundColor)
      // The rate goes through controller.syncMediaPlayer, so it is set after attachPlayer and uses
      // the current speed setting.
      controller.syncMediaPlayer?.setPlaybackRate(controller.voiceProvider.speedState.value.toDouble())
      return
    }
    controller.apply {
      this.timeline = timeline
      val options = SyncMediaPlayerInitOptions()
      
      val player = engine.createSyncMediaPlayer(timeline, options)
      controller.attachPlayer(
        mode = ReaderMode.TTS,
        player = player,
        isActive = true
      )
      applyBackground(backgroundColor)
      syncMediaPlayer?.setPlaybackRate(voiceProvider.speedState.value.toDouble())
    }
  }
}
