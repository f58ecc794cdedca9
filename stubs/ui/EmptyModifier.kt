// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under the name ui.EmptyModifier.
package ui

class EmptyModifier private constructor() : Q0.m_2() {
    companion object {
        @JvmField val INSTANCE = EmptyModifier()
    }
}
