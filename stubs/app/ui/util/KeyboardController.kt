// Stand-in for Compose ui SoftwareKeyboardController under the renamed name app.ui.util.KeyboardController: the
// same controller as app.ui.core.H0_2 (the paper-book checkout screen hands it to ActionTask kind 8, which takes an H0_2).
package app.ui.util

typealias KeyboardController = app.ui.core.H0_2
