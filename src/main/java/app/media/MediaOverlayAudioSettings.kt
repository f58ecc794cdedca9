package app.media

/**
 * The audio options of a media-overlay timeline (MediaOverlaySyncMediaTimelineConfiguration's audio renderer options):
 * the reading system's defaults, which the app doesn't change.
 */
class MediaOverlayAudioSettings
