package app.audiobook

/** The player's view model under the name the bookmark sheet (app.audiobook.ui.BookmarkActionRow) gives it: it holds the loan's bookmarks. */
typealias BookmarksViewModel = app.audio.playback.AudioPlaybackViewModel
