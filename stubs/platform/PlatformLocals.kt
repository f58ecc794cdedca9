// Stand-in for Compose ui platform CompositionLocals (LocalDensity, LocalLayoutDirection) under a renamed name.
package platform

object PlatformLocals {
    @JvmField val LOCAL_DENSITY = androidx.compose.ui.platform.LocalDensity
    @JvmField val LOCAL_LAYOUT_DIRECTION = androidx.compose.ui.platform.LocalLayoutDirection
    @JvmField val keyboard = androidx.compose.ui.platform.LocalSoftwareKeyboardController
    @JvmField val focus = androidx.compose.ui.platform.LocalFocusManager
}
