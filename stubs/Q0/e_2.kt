// Stand-in for Compose ui's Alignment.Horizontal under the obfuscated name Q0.e_2.
package Q0

typealias e_2 = androidx.compose.ui.Alignment.Horizontal
