package app.settings

/** The settings screen's value callbacks (2 sets the language, 3 links a login provider) under the name its content uses. */
typealias SettingsValueCallback = SettingsFragmentConsumer
