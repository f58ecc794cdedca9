package app.ui.screens

/** The audiobook player's display mode under the name its chapter and bookmark actions use. */
typealias AudioPlayerViewModel = SettingDisplayMode
