package audioplayer

/** AudioPlayerFragment's view model: the graph builds app.audio.playback.AudioPlaybackViewModel for it. */
typealias AudioPlayerViewModel = app.audio.playback.AudioPlaybackViewModel
