// Stand-in for Compose ui SoftwareKeyboardController under the name platform.SoftwareKeyboard.
package platform

typealias SoftwareKeyboard = androidx.compose.ui.platform.SoftwareKeyboardController
