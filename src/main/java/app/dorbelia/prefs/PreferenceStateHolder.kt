package app.dorbelia.prefs

/** The app-wide shared settings under the name the library's view model takes them by. */
typealias PreferenceStateHolder = common.SharedSettings
