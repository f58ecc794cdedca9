package app.audio.playback

/** The app-wide audiobook player (its state and stop), as the main view model takes it. */
typealias AudioPlayerService = AudioPlayerViewModel
