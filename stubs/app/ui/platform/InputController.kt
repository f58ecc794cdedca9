// Stand-in for Compose ui SoftwareKeyboardController under the renamed name app.ui.platform.InputController (= app.ui.core.H0_2).
package app.ui.platform

typealias InputController = app.ui.core.H0_2
