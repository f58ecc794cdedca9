// Stand-in for Compose foundation selection modifiers (selectable) under their real names and a_2: a click that selects.
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.semantics.Role

fun Modifier.selectable(selected: Boolean, enabled: Boolean = true, role: Role? = null, onClick: () -> Unit): Q0.p_2 =
    element("selectable($selected)") { node ->
        node.props["selected"] = selected
        if (enabled) node.props["onClick"] = onClick
        if (role != null) node.props["role"] = role
    }

fun Modifier.selectable(selected: Boolean, interactionSource: Any?, indication: Any?, enabled: Boolean = true,
                        role: Role? = null, onClick: () -> Unit): Q0.p_2 = selectable(selected, enabled, role, onClick)


object a_2 {
    /** Modifier.selectable(selected, interactionSource, onClick) */
    @JvmStatic fun a(selected: Boolean, interactionSource: Any?, onClick: Function0<*>): Q0.p_2 =
        Modifier.selectable(selected) { onClick() } as Q0.p_2
}
