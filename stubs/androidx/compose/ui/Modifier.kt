// Stand-in for androidx.compose.ui.Modifier: a chain of elements that apply themselves to a UiNode.
package androidx.compose.ui

import androidx.compose.runtime.UiNode

interface Modifier {
    /** The elements of this chain, outermost first. */
    fun elements(): List<ModifierElement>

    infix fun then(other: Modifier): Modifier = if (other.elements().isEmpty()) this else CombinedModifier(this, other)

    /** The empty modifier. */
    companion object : Q0.p_2 {
        override fun elements(): List<ModifierElement> = emptyList()
        override fun toString() = "Modifier"
    }
}

/** One element of a chain: [apply] puts what it means into the node (an "onClick", a "contentDescription"...). */
open class ModifierElement(val name: String, val apply: (UiNode) -> Unit) : Q0.p_2 {
    override fun elements(): List<ModifierElement> = listOf(this)
    override fun toString() = name
}

/** Two chains one after the other. */
class CombinedModifier(val outer: Modifier, val inner: Modifier) : Q0.p_2 {
    override fun elements(): List<ModifierElement> = outer.elements() + inner.elements()
    override fun toString() = "$outer.$inner"
}


