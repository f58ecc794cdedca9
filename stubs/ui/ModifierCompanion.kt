// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under the name ui.ModifierCompanion.
package ui

class ModifierCompanion private constructor() : Q0.m_2() {
    companion object {
        @JvmField val INSTANCE = ModifierCompanion()
        @JvmField val Default = INSTANCE
        @JvmField val instance = INSTANCE
    }
}
