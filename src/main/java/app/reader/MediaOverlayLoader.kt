/*
 * Starts reading playback for a publication, using its EPUB media overlay audio when it has one.
 * When the publication lists that sync format, the active class style is applied and a media
 * overlay timeline for the whole spine is requested; its callback later builds and attaches the
 * player. TTS is started in every case.
 */
package app.reader

import app.main.UiEventHandler
import app.media.MediaOverlayAudioSettings
import com.dorbelia.core.models.ReaderSettingsV2
import com.colibrio.readingsystem.base.MediaOverlaySyncMediaTimelineConfiguration
import com.colibrio.readingsystem.base.ReadingSystemEngine
import com.colibrio.readingsystem.base.SyncMediaFormat

/**
 * Load content and start TTS
 */
internal suspend fun TtsPlayer.loadMediaOverlay(
  engine: ReadingSystemEngine,
  backgroundColor: ReaderSettingsV2.BackgroundColor
) {
  val format = publication.availableSyncMediaFormats
  if (format.contains(SyncMediaFormat.EPUB_MEDIA_OVERLAY)) {
    // The style is applied before the timeline is requested, so it is in place before any player
    // is attached.
    applyActiveClassStyle()
    val syncMediaTimelineConfiguration = MediaOverlaySyncMediaTimelineConfiguration(
      MediaOverlayAudioSettings()
    )
    
    // Create a sync media timeline for the whole spine asynchronously
    publication.createMediaOverlaySyncMediaTimeline(
      publication.spine,
      syncMediaTimelineConfiguration,
      MediaTimelineCallback(engine, this, backgroundColor, isTts = false),
      UiEventHandler(27),
    )
  }
  // This runs whether or not an overlay timeline was requested, and it does not wait for that
  // timeline's callback.
  startTts(engine, backgroundColor)
}
