package app.settings

/** The settings screen's actions (1 clears cookies, 2 opens the sign-up sheet) under the name its content uses. */
typealias SettingsCallback = SettingsFragmentCallback
