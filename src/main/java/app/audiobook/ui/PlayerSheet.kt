package app.audiobook.ui

/** The sheet the first commit's audiobook player body opens over the player (MenuStateAction kinds 0-2 pick it). */
enum class PlayerSheet { MoreOptions, Bookmarks, Chapters }
