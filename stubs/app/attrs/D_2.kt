// Stand-in for androidx.navigation.NavGraphBuilder under the R8 name app.attrs.D_2 (NavHost hands the real builder to the graph lambdas).
package app.attrs

typealias D_2 = androidx.navigation.NavGraphBuilder
