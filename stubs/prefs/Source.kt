// Stand-in for androidx.datastore.preferences.core.MutablePreferences under the renamed name prefs.Source.
package prefs

typealias Source = androidx.datastore.preferences.core.MutablePreferences
