// Stand-in for androidx.datastore.preferences.core.Preferences under the name app.prefs.StoredPreferences.
package app.prefs

typealias StoredPreferences = androidx.datastore.preferences.core.Preferences
