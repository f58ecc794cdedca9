// Stand-in for Compose ui semantics modifiers: the properties set in the block go into the node (contentDescription, role, testTag...).
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

/** Receives the semantics properties of a node. */
class SemanticsPropertyReceiver {
    val values = LinkedHashMap<String, Any?>()
}

var SemanticsPropertyReceiver.contentDescription: String
    get() = values["contentDescription"] as? String ?: ""
    set(value) { values["contentDescription"] = value }
var SemanticsPropertyReceiver.role: Role
    get() = values["role"] as Role
    set(value) { values["role"] = value }
var SemanticsPropertyReceiver.testTag: String
    get() = values["testTag"] as? String ?: ""
    set(value) { values["testTag"] = value }
var SemanticsPropertyReceiver.selected: Boolean
    get() = values["selected"] == true
    set(value) { values["selected"] = value }
fun SemanticsPropertyReceiver.heading() { values["heading"] = true }
fun SemanticsPropertyReceiver.onClick(label: String? = null, action: (() -> Boolean)?) { values["onClick"] = action?.let { { it() } } }

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Q0.p_2 =
    element("semantics") { node -> node.props.putAll(SemanticsPropertyReceiver().apply(properties).values) }
