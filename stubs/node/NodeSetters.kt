// Stand-in for Compose ui ComposeUiNode factory and setters under renamed names (NodeSetters, NodeOps: the same objects as androidx.compose.ui.node.ComposeUiNode).
package node

import androidx.compose.ui.node.ComposeUiNode

object NodeSetters {
    @JvmField val factory = ComposeUiNode.Constructor
    @JvmField val Constructor = factory
    @JvmField val CONSTRUCTOR = factory
    @JvmField val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val SetMeasurePolicy = setMeasurePolicy
    @JvmField val SET_MEASURE_POLICY = setMeasurePolicy
    @JvmField val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SetResolvedCompositionLocals = setLocalMap
    @JvmField val SET_LOCAL_MAP = setLocalMap
    @JvmField val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setKeyHash = setCompositeKeyHash
    @JvmField val SetCompositeKeyHash = setCompositeKeyHash
    @JvmField val SET_COMPOSITE_KEY_HASH = setCompositeKeyHash
    @JvmField val setModifier = ComposeUiNode.SetModifier
    @JvmField val SetModifier = setModifier
    @JvmField val SET_MODIFIER = setModifier
}

object NodeOps {
    @JvmField val factory = ComposeUiNode.Constructor
    @JvmField val nodeFactory = factory
    @JvmField val Constructor = factory
    @JvmField val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    @JvmField val setPolicy = setMeasurePolicy
    @JvmField val SetMeasurePolicy = setMeasurePolicy
    @JvmField val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SetCompositionLocals = setLocalMap
    @JvmField val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    @JvmField val SetCompositeKeyHash = setKeyHash
    @JvmField val setModifier = ComposeUiNode.SetModifier
    @JvmField val SetModifier = setModifier
}
