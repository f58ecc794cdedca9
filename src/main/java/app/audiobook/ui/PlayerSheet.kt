package app.audiobook.ui

/** The sheet the first commit's audiobook player body opens over the player (MenuStateAction kinds 0-2 pick it). */
enum class PlayerSheet { MoreOptions, Bookmarks, Chapters }

/**
 * The same sheet as DownloadStatusContent2 names it: AudioPlayerContent's Crossfade hands the PlayerSheet it
 * holds to that content (its PlayerSheetContent), whose first tab, DownloadOptions there, is MoreOptions.
 */
typealias PlayerTab = PlayerSheet
