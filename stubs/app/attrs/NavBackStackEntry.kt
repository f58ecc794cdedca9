// Stand-in for navigation's NavBackStackEntry under the renamed name app.attrs.NavBackStackEntry.
package app.attrs

typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
