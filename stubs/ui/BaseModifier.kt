// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under the name ui.BaseModifier.
package ui

class BaseModifier private constructor() : Q0.m_2() {
    companion object {
        @JvmField val instance = BaseModifier()
    }
}
