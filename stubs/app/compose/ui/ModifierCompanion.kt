// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under the name app.compose.ui.ModifierCompanion.
package app.compose.ui

class ModifierCompanion private constructor() : Q0.m_2() {
    companion object {
        @JvmField val INSTANCE = ModifierCompanion()
        /** The same modifier under the name the history's content lambda reads. */
        @JvmField val instance = INSTANCE
    }
}
