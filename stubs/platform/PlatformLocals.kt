// Stand-in for Compose ui platform CompositionLocals (LocalDensity, LocalLayoutDirection) under a renamed name.
package platform

object PlatformLocals {
    @JvmField val LOCAL_DENSITY = androidx.compose.ui.platform.LocalDensity
    @JvmField val LOCAL_LAYOUT_DIRECTION = androidx.compose.ui.platform.LocalLayoutDirection
}
