// Stand-in for the Compose UI node tree (androidx.compose.ui.node.LayoutNode): the plain node tree this runtime records and ComposeView shows.
package androidx.compose.runtime

/*
 * Node API for the Compose stand-in (compose-ui and compose-material build on it):
 * - UiNode(kind): kind is "text", "button", "icon", "image", "textfield", "checkbox", "switch", "column",
 *   "row", "box", "lazy", "dialog", "sheet", "surface", ...; props: "text", "contentDescription", "onClick",
 *   "value", "onValueChange", "label", "enabled", "checked", "onCheckedChange", "testTag".
 * - emitNode(kind, modifier, "text" to t, ...) { content } records a node under the current composer and runs
 *   content (idiomatic composables) inside it; composerEmitNode(composer, ...) does the same with a passed composer.
 * - A measure policy or other node value that implements NodeKind gives the node its kind when it reaches
 *   UiNode.update (Updater.set / D0.d_2.Y / composer.apply); a Modifier reaching update applies its elements.
 * - Modifier elements: androidx.compose.ui.ModifierElement(name) { node -> node.props["onClick"] = f }.
 */
class UiNode(var kind: String) {
    val props: MutableMap<String, Any?> = LinkedHashMap()
    val children: MutableList<UiNode> = ArrayList()

    /** Takes a value handed to the node by a setter: a kind from a measure policy, or a modifier's elements. */
    fun update(value: Any?) {
        when (value) {
            is NodeKind -> kind = value.nodeKind
            is androidx.compose.ui.Modifier -> applyModifier(value)
        }
    }

    /** Applies [modifier]'s elements; their names (size, weight, align, fill...) are kept in "modifiers" for the views' layout. */
    fun applyModifier(modifier: androidx.compose.ui.Modifier?) {
        val elements = modifier?.elements() ?: return
        elements.forEach { it.apply(this) }
        @Suppress("UNCHECKED_CAST")
        props["modifiers"] = (props["modifiers"] as List<String>? ?: emptyList()) + elements.map { it.name }
    }

    /** The texts of this node and below, in order. */
    fun texts(): List<String> = listOfNotNull(props["text"]?.toString()) + children.flatMap { it.texts() }

    override fun toString(): String = "$kind$props$children"
}

/** A node value (measure policy, layout factory) that says which kind of node it lays out. */
interface NodeKind {
    val nodeKind: String
}

/** Records a node of [kind] under the current composer and runs [content] inside it. */
fun emitNode(
    kind: String,
    modifier: androidx.compose.ui.Modifier? = null,
    vararg props: Pair<String, Any?>,
    content: (() -> Unit)? = null,
): UiNode = composerEmitNode(currentComposer, kind, modifier, *props, content = content)

/** The same as [emitNode] with the composer given (decompiled callers). */
fun composerEmitNode(
    composer: Composer,
    kind: String,
    modifier: androidx.compose.ui.Modifier? = null,
    vararg props: Pair<String, Any?>,
    content: (() -> Unit)? = null,
): UiNode {
    val impl = composer as ComposerImpl
    val node = impl.startNode(kind, kind.hashCode())
    node.props.putAll(props)
    node.applyModifier(modifier)
    val previous = ComposerImpl.current
    ComposerImpl.current = impl
    try {
        content?.invoke()
    } finally {
        ComposerImpl.current = previous
        impl.end(true)
    }
    return node
}
