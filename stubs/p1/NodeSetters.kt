// Stand-in for Compose ui ComposeUiNode.Companion under its obfuscated name p1.j_2 (b = Constructor, g = SetMeasurePolicy, f = SetResolvedCompositionLocals, i = SetCompositeKeyHash, d = SetModifier).
package p1

import androidx.compose.ui.node.ComposeUiNode

object j_2 {
    @JvmField val b = ComposeUiNode.Constructor
    @JvmField val g = ComposeUiNode.SetMeasurePolicy
    @JvmField val f = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val i = ComposeUiNode.SetCompositeKeyHash
    @JvmField val d = ComposeUiNode.SetModifier
    @JvmField val e = ComposeUiNode.SetModifier
    @JvmField val h = ComposeUiNode.SetResolvedCompositionLocals
    /** getConstructor() */
    @JvmStatic fun a() = b
    /** getSetMeasurePolicy() */
    @JvmStatic fun b() = g
    /** getSetResolvedCompositionLocals() */
    @JvmStatic fun c() = f
    /** getSetCompositeKeyHash() */
    @JvmStatic fun d() = i
    /** getSetModifier() */
    @JvmStatic fun e() = d
}

/** The node constructor (LayoutNode.Constructor): a new node, its kind set by the measure policy. */
class i_2 : () -> androidx.compose.runtime.UiNode {
    override fun invoke() = androidx.compose.runtime.UiNode("box")
}

/** A node setter: hands a value to a node. */
class h_2(private val set: (androidx.compose.runtime.UiNode, Any?) -> Unit) : (androidx.compose.runtime.UiNode, Any?) -> Unit {
    override fun invoke(node: androidx.compose.runtime.UiNode, value: Any?) = set(node, value)
}
