// Stand-in for androidx.navigation.Navigator under the R8 name app.attrs.X_2 (the extra navigators rememberNavController takes).
package app.attrs

typealias X_2 = androidx.navigation.Navigator<*>
