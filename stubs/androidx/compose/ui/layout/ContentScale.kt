// Stand-in for Compose ui layout ContentScale under its real name (one class with n1.i_2).
package androidx.compose.ui.layout

typealias ContentScale = n1.i_2
