// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under the name ui.ModifierRoot.
package ui

class ModifierRoot private constructor() : Q0.m_2() {
    companion object {
        @JvmField val INSTANCE = ModifierRoot()
        @JvmField val instance = INSTANCE
    }
}
