// Stand-in for Compose ui platform SoftwareKeyboardController under its real name (one type with app.ui.core.H0_2).
package androidx.compose.ui.platform

typealias SoftwareKeyboardController = app.ui.core.H0_2
