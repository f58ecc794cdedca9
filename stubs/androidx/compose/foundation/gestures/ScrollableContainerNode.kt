// Stand-in for Compose foundation's ScrollableContainerNode: a traversable node whose [g0] says whether its scrollable is enabled.
package androidx.compose.foundation.gestures

class ScrollableContainerNode(@JvmField var g0: Boolean) : Q0.o(), p1.o0_2 {
    override fun e(): Any? = TraverseKey

    companion object TraverseKey
}
