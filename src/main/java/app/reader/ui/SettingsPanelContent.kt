package app.reader.ui

/** The listen toolbar's settings popover (the reading speed) under the name the toolbar builds it by. */
typealias SettingsPanelContent = TtsSpeedComposable
