// Stand-in name: androidx.navigation.NavBackStackEntry under the renamed name navigation.BackStackEntry.
package navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
