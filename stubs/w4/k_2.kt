// Stand-in for androidx.navigation.NavBackStackEntry under the R8 name w4.k_2: the real class.
package w4

typealias k_2 = androidx.navigation.NavBackStackEntry
