// Stand-in for androidx.datastore.preferences.core.MutablePreferences under the renamed name preferences.Source.
package preferences

typealias Source = androidx.datastore.preferences.core.MutablePreferences
