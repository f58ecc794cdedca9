// Stand-in for androidx.compose.ui.Modifier under the name app.modifier.Modifier.
package app.modifier

interface Modifier : androidx.compose.ui.Modifier {
    /** The empty modifier. */
    companion object : Q0.m_2()
}
