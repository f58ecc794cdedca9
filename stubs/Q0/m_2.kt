// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under its obfuscated name Q0.m_2.
package Q0

import androidx.compose.ui.ModifierElement

open class m_2 : p_2 {
    override fun elements(): List<ModifierElement> = emptyList()
    override fun toString() = "Modifier"

    companion object {
        @JvmField val a: m_2 = m_2()
    }
}
