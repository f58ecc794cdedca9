// Stand-in for navigation-compose classes under their obfuscated names (ComposeNavigator i_2, its Destination h_2, DialogNavigator's Destination f_2).
package y4

typealias i_2 = androidx.navigation.compose.ComposeNavigator
typealias h_2 = androidx.navigation.compose.ComposeNavigator.Destination
typealias f_2 = androidx.navigation.compose.DialogNavigator.Destination
