// Stand-in for androidx.datastore.preferences.core.MutablePreferences under the renamed name settings.Source.
package settings

typealias Source = androidx.datastore.preferences.core.MutablePreferences
