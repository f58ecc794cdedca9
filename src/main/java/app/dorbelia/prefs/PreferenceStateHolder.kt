package app.dorbelia.prefs

/** The app-wide shared settings (one instance) under the name the graph and the search view model give them. */
typealias PreferenceStateHolder = common.SharedSettings
