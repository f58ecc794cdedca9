// Stand-in for Compose ui's CompositionLocals under the relocated R8 name app.ui.core.e0_2 (g = LocalFocusManager, n = LocalSoftwareKeyboardController).
package app.ui.core

object e0_2 {
    @JvmField val g = androidx.compose.ui.platform.LocalFocusManager
    @JvmField val n = androidx.compose.ui.platform.LocalSoftwareKeyboardController
}
