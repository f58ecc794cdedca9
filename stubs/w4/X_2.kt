// Stand-in for androidx.navigation.Navigator under the R8 name w4.X_2 (the type of rememberNavController's navigators).
package w4

typealias X_2 = androidx.navigation.Navigator<*>
