// Stand-in for Compose ui's PointerHoverIconModifierNode under its R8 name j1.i_2: [i0] cursorInBoundsOfNode.
package j1

open class i_2 : Q0.o() {
    @JvmField var i0: Boolean = false
}
