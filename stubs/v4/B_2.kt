// Stand-in for Media3 PlayerView under its obfuscated name v4.B_2: the real view.
package v4

typealias B_2 = androidx.media3.ui.PlayerView
