// Stand-in for Compose ui ComposeUiNode factory and setters under the renamed name uinode.UiNodeSetters (the same objects).
package uinode

object UiNodeSetters {
    @JvmField val CONSTRUCTOR = androidx.compose.ui.node.ComposeUiNode.Constructor
    @JvmField val SET_MEASURE_POLICY = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_LOCAL_MAP = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_COMPOSITE_KEY_HASH = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
    @JvmField val SET_MODIFIER = androidx.compose.ui.node.ComposeUiNode.SetModifier
}
