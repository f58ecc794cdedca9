// Stand-in for androidx.navigation.NavController under the renamed name app.attrs.ScreenNavigator (= app.attrs.NavController).
package app.attrs

typealias ScreenNavigator = NavController
