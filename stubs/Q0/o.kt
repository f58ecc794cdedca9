// Stand-in for Compose ui's Modifier.Node under its obfuscated name Q0.o: [a_3] the node itself (node), [f0] isAttached,
// [o0] shouldAutoInvalidate, [r0] onAttach and [s0] onDetach (the renderer attaches and detaches nothing by itself), [a0] the parent
// node and [children] the child nodes (p1's traversals walk them; the renderer links none by itself); [c_2], [d] and [f]
// the kind sets and the next node of the chain that the focus walk reads (V0.q_2's requester chain).
package Q0

open class o {
    @JvmField var a_3: o = this
    @JvmField var f0: Boolean = false
    @JvmField var a0: o? = null
    @JvmField val children = ArrayList<o>()
    /** kindSet: the kinds of node this is (0x400 focus target); the renderer's own nodes are of none. */
    @JvmField var c_2: Int = 0
    /** aggregateChildKindSet: the kinds of this node and the nodes after it ([f]). */
    @JvmField var d: Int = 0
    /** child: the next node of the chain, or null. */
    @JvmField var f: o? = null

    /** the node (a_3) under its other R8 name */
    val a: o get() = a_3

    open fun o0(): Boolean = true
    open fun r0() {}
    open fun s0() {}
}
