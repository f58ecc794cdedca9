// Stand-in for androidx.compose.ui.Modifier under the name app.compose.ui.Modifier.
package app.compose.ui

interface Modifier : androidx.compose.ui.Modifier {
    /** The empty modifier. */
    companion object : Q0.m_2()
}
