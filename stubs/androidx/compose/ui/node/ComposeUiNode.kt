// Stand-in for Compose ui ComposeUiNode (real name): the node factory and setters that decompiled inline layouts hand to the composer; here a node is the runtime's UiNode.
package androidx.compose.ui.node

import androidx.compose.runtime.UiNode

interface ComposeUiNode {
    companion object {
        /** Makes a node (its kind comes from the measure policy set next). */
        val Constructor: p1.i_2 = p1.i_2()
        val SetMeasurePolicy = p1.h_2 { node, policy -> node.update(policy) }
        val SetResolvedCompositionLocals = p1.h_2 { _, _ -> }
        val SetCompositeKeyHash = p1.h_2 { _, _ -> }
        val SetModifier = p1.h_2 { node, modifier -> node.update(modifier) }
    }
}
