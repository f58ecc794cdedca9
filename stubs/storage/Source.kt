// Stand-in for androidx.datastore.preferences.core.MutablePreferences under the renamed name storage.Source.
package storage

typealias Source = androidx.datastore.preferences.core.MutablePreferences
