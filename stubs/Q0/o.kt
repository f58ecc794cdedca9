// Stand-in for Compose ui's Modifier.Node under its obfuscated name Q0.o: [a_3] the node itself (node), [f0] isAttached,
// [o0] shouldAutoInvalidate, [r0] onAttach and [s0] onDetach (the renderer attaches and detaches nothing by itself), [a0] the parent
// node and [children] the child nodes (p1's traversals walk them; the renderer links none by itself).
package Q0

open class o {
    @JvmField var a_3: o = this
    @JvmField var f0: Boolean = false
    @JvmField var a0: o? = null
    @JvmField val children = ArrayList<o>()

    /** the node (a_3) under its other R8 name */
    val a: o get() = a_3

    open fun o0(): Boolean = true
    open fun r0() {}
    open fun s0() {}
}
