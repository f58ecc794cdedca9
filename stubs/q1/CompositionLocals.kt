// Stand-in for Compose ui platform CompositionLocals under the obfuscated holder e0_2 (f = LocalDensity, l = LocalLayoutDirection).
package q1

object e0_2 {
    @JvmField val f = androidx.compose.ui.platform.LocalDensity
    @JvmField val l = androidx.compose.ui.platform.LocalLayoutDirection
}
