// Stand-in for androidx.compose.ui.Modifier under the name ui.Modifier.
package ui

interface Modifier : androidx.compose.ui.Modifier {
    /** The empty modifier. */
    companion object : Q0.m_2()
}
